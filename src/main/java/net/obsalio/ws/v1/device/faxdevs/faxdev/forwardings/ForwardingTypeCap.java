/*
 * Common type of the forwarding type capabilities; POLYMORPH_MAP is created once from this
 * interface's class.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Capabilities of a forwarding type (ForwardToEmailCaps, ForwardPrintCaps, ...).
 */
public interface ForwardingTypeCap extends PolymorphBase {
	public static final PolymorphMap<ForwardingTypeCap> POLYMORPH_MAP = new PolymorphMap<>(ForwardingTypeCap.class);
}
