package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * How to communicate on the XMPP network
 *
 */
public interface XmppTransport extends PolymorphBase {
	/**
	 * Polymorph map for this interface; XmppWebsocketTransport is one implementing type.
	 */
	@SuppressWarnings("synthetic-access")
	public static final PolymorphMap<XmppTransport> POLYMORPH_MAP = new PolymorphMap<>(XmppTransport.class);
}
