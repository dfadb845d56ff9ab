/*
 * Status value with no fields of its own, usable as both a create status and an update status
 * because it implements both status interfaces. create lets the DataTypeCreator populate a fresh
 * instance, and visitFields only defers to FieldVisitorOverride or to the base fields.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.xmpp.xmppservers.xmppserver.UpdateXmppServerStatus;

/**
 * Too many servers currently enabled
 *
 */
public class XmppTooManyActiveServers extends StructureTypeBase implements CreateXmppServerStatus, UpdateXmppServerStatus {

	public static XmppTooManyActiveServers create(DataTypeCreator creator, Object context, String fieldKey) {
		final XmppTooManyActiveServers result = new XmppTooManyActiveServers();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		// When the override returns true, the base class fields are not visited either.
		if (FieldVisitorOverride.visitFields(this, XmppTooManyActiveServers.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
	}

}
