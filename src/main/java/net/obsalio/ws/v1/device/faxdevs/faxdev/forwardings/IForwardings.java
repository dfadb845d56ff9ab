/*
 * Names the forwardings resource by PATH_STRING and its single-item resource by
 * COLLECTED_RESOURCE, both as plain string constants.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.Features;

/**
 * The forwardings of a fax device (IFaxDev.forwardings()). Single forwardings are reached under
 * COLLECTED_RESOURCE.
 */
@Features({})
public interface IForwardings {

	public static final String PATH_STRING = "forwardings";

	public static final String COLLECTED_RESOURCE = "forwarding";
}
