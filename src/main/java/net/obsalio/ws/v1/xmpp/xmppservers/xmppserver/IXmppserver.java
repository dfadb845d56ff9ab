package net.obsalio.ws.v1.xmpp.xmppservers.xmppserver;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.xmpp.xmppservers.GlobalXmppServer;

/**
 * Represents a per-device interface through which the XMPP component service can be used.
 *
 */
@Features({})
public interface IXmppserver extends IWSManyValuedResource<GlobalXmppServer> {

	// Path segment of this resource. update, delete and get are all marked idempotent. update
	// reports outcomes through the status list passed in, which takes UpdateXmppServerStatus types
	// such as XmppTooManyActiveServers.
	String PATH_STRING = "xmppserver";

	/**
	 * Update the enabled state and the credentials of this XMPP server.
	 *
	 * @param body Represents the component login credentials and its enabled state.
	 * @param status Receives the status of the request.
	 *
	 * @return The updated XMPP server.
	 */
	@Features({})
	@IsIdempotentMethod
	GlobalXmppServer update(UpdateXmppServerParams body, List<UpdateXmppServerStatus> status) throws RequestException;


	/**
	 * Delete a currently configured external XMPP server.
	 */
	@Features({})
	@IsIdempotentMethod
	void delete() throws RequestException;


	/**
	 * Returns a specific XMPP server if it is currently configured.
	 *
	 *
	 * @return If successful, one XMPP server is returned.
	 */
	@Features({})
	@IsIdempotentMethod
	GlobalXmppServer get(GetXmppServerParams body) throws RequestException;

}
