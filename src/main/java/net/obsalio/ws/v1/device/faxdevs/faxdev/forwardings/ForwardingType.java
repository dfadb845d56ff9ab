/*
 * Common type of the forwarding configurations, with one PolymorphMap built from this interface's
 * class and shared by all users.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Configuration of a forwarding (ForwardToEmail, ForwardPrint, ...).
 */
public interface ForwardingType extends PolymorphBase {
	public static final PolymorphMap<ForwardingType> POLYMORPH_MAP = new PolymorphMap<>(ForwardingType.class);
}
