/*
 * Request body for IXmppserver.update, carrying an enabled flag and a polymorphic credentials
 * value. create populates a fresh instance through the DataTypeCreator. visitFields walks the base
 * fields, then enabled, then credentials, writing each visitor result back into its field.
 */
package net.obsalio.ws.v1.xmpp.xmppservers.xmppserver;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppCredentials;

/**
 * Params for xmppserver.update
 *
 */
public class UpdateXmppServerParams extends StructureTypeBase {

	public static UpdateXmppServerParams create(DataTypeCreator creator, Object context, String fieldKey) {
		final UpdateXmppServerParams result = new UpdateXmppServerParams();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	/**
	 * Boxed Boolean, so it can be null as well as true or false.
	 */
	public Boolean enabled;
	/**
	 * Credentials used to authenticate with the XMPP server.
	 *
	 */
	public XmppCredentials credentials;

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		if (FieldVisitorOverride.visitFields(this, UpdateXmppServerParams.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		enabled = visitor.visitField(context, "enabled", enabled, Boolean.class, false);
		// Visited by the interface type XmppCredentials, so the concrete class, such as
		// XmppSimpleCredentials, is not fixed here.
		credentials = visitor.visitField(context, "credentials", credentials, XmppCredentials.class, false);
	}

}
