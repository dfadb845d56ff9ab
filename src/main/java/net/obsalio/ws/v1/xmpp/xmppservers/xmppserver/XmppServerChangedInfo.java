/*
 * Carries the changed GlobalXmppServer, and XmppServerChangedEv extends it as the event type.
 * create fills a fresh instance through the DataTypeCreator, and visitFields visits the base
 * fields and then changed.
 */
package net.obsalio.ws.v1.xmpp.xmppservers.xmppserver;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.xmpp.xmppservers.GlobalXmppServer;

public class XmppServerChangedInfo extends StructureTypeBase {

	public static XmppServerChangedInfo create(DataTypeCreator creator, Object context, String fieldKey) {
		final XmppServerChangedInfo result = new XmppServerChangedInfo();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	public GlobalXmppServer changed;

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		// XmppServerChangedEv runs its own override check before reaching this one through super.
		if (FieldVisitorOverride.visitFields(this, XmppServerChangedInfo.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		changed = visitor.visitField(context, "changed", changed, GlobalXmppServer.class, false);
	}

}
