package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * How to communicate on the XMPP network
 *
 */
public interface XmppTransportCap extends PolymorphBase {
	/**
	 * Polymorph map for capabilities; XmppWebsocketsTransportCap implements this interface, not
	 * XmppTransport.
	 */
	@SuppressWarnings("synthetic-access")
	public static final PolymorphMap<XmppTransportCap> POLYMORPH_MAP = new PolymorphMap<>(XmppTransportCap.class);
}
