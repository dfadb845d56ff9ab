/*
 * Status with no fields of its own that implements only CreateXmppServerStatus, so it is not an
 * UpdateXmppServerStatus. Construction and visiting follow the same pattern: populate through the
 * creator, then defer to the override or to the base class.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Too many servers already defined
 *
 */
public class XmppTooManyServers extends StructureTypeBase implements CreateXmppServerStatus {

	public static XmppTooManyServers create(DataTypeCreator creator, Object context, String fieldKey) {
		final XmppTooManyServers result = new XmppTooManyServers();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		if (FieldVisitorOverride.visitFields(this, XmppTooManyServers.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
	}

}
