/*
 * Marker type for the status of a forwardings update, with a single shared PolymorphMap built from
 * this interface's class.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status of a forwardings update.
 */
public interface ForwardingsUpdateStatus extends PolymorphBase {
	public static final PolymorphMap<ForwardingsUpdateStatus> POLYMORPH_MAP = new PolymorphMap<>(ForwardingsUpdateStatus.class);
}
