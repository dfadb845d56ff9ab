/*
 * Capability type implementing XmppTransportCap with no fields of its own. create populates a
 * fresh instance via the DataTypeCreator and stores the result in extraFields. visitFields either
 * stops on an override or just forwards to the base class.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * WebSocket transport capability.
 *
 */
public class XmppWebsocketsTransportCap extends StructureTypeBase implements XmppTransportCap {

	public static XmppWebsocketsTransportCap create(DataTypeCreator creator, Object context, String fieldKey) {
		final XmppWebsocketsTransportCap result = new XmppWebsocketsTransportCap();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		// A true result from the override skips the base class call as well.
		if (FieldVisitorOverride.visitFields(this, XmppWebsocketsTransportCap.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
	}

}
