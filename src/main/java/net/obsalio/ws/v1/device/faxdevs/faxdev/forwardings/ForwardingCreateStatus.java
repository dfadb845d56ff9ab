/*
 * Marker type for the status of a forwarding create; its PolymorphMap is built once from this
 * interface's class and shared.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status of a forwarding create; CreateForwardingCapExceeded and CreateForwardingTooManyDestinations
 * are members.
 */
public interface ForwardingCreateStatus extends PolymorphBase {
	public static final PolymorphMap<ForwardingCreateStatus> POLYMORPH_MAP = new PolymorphMap<>(ForwardingCreateStatus.class);
}
