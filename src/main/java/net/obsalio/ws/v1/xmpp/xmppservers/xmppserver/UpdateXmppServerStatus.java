/*
 * Marker for values placed in the status list of IXmppserver.update; XmppTooManyActiveServers
 * implements it.
 */
package net.obsalio.ws.v1.xmpp.xmppservers.xmppserver;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Return status for xmppserver.update
 *
 */
public interface UpdateXmppServerStatus extends PolymorphBase {
	@SuppressWarnings("synthetic-access")
	public static final PolymorphMap<UpdateXmppServerStatus> POLYMORPH_MAP = new PolymorphMap<>(UpdateXmppServerStatus.class);
}
