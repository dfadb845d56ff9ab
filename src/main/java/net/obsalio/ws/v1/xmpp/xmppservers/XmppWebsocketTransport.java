/*
 * Transport variant of XmppTransport holding one plain String, baseUrl. create fills a fresh
 * instance through the DataTypeCreator and keeps the returned value in extraFields. visitFields
 * visits the base fields first and then baseUrl.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * WebSocket transport to the XMPP network.
 *
 */
public class XmppWebsocketTransport extends StructureTypeBase implements XmppTransport {

	public static XmppWebsocketTransport create(DataTypeCreator creator, Object context, String fieldKey) {
		final XmppWebsocketTransport result = new XmppWebsocketTransport();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	/**
	 * Base URL to connect to.
	 *
	 */
	public String baseUrl;

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		if (FieldVisitorOverride.visitFields(this, XmppWebsocketTransport.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		// Unlike the credential fields, baseUrl is visited without a length limit argument.
		baseUrl = visitor.visitField(context, "baseUrl", baseUrl, String.class, false);
	}

}
