/*
 * Defines one global forwarding resource, reached under PATH_STRING. It has a delete and a get;
 * the get takes the GetForwardingParams of a single forwarding and returns a GlobalForwarding.
 */
package net.obsalio.ws.v1.device.faxdevs.globalforwardings.globalforwarding;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.forwarding.GetForwardingParams;

/**
 * One global forwarding (IGlobalForwardings.globalForwarding(id)).
 */
@Features({})
public interface IGlobalForwarding extends IWSManyValuedResource<GlobalForwarding> {

	// Both operations below are marked idempotent and may throw RequestException.
	public static final String PATH_STRING = "globalforwarding";

	/**
	 * Deletes the forwarding.
	 */
	@Features({})
	@IsIdempotentMethod
	void delete() throws RequestException;

	/**
	 * Gets the forwarding.
	 */
	@Features({})
	@IsIdempotentMethod
	GlobalForwarding get(GetForwardingParams params) throws RequestException;
}
