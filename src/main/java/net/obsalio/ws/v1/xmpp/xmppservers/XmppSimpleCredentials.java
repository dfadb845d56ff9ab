/*
 * Holds a name and password pair, each wrapped in SensitiveStringWrapper, as one kind of
 * XmppCredentials. create builds an empty instance, hands it to the DataTypeCreator and stores
 * whatever populateCompoundObject returns in extraFields. visitFields walks the base fields before
 * name and password.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

/**
 * Login credentials used to authenticate a component to the XMPP server.
 *
 */
public class XmppSimpleCredentials extends StructureTypeBase implements XmppCredentials {

	/**
	 * Both limits are passed as the last visitField argument, so name and password each get 255.
	 */
	public static final long NAME_MAX_LENGTH = 255;
	public static final long PASSWORD_MAX_LENGTH = 255;

	public static XmppSimpleCredentials create(DataTypeCreator creator, Object context, String fieldKey) {
		final XmppSimpleCredentials result = new XmppSimpleCredentials();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	public SensitiveStringWrapper name;
	public SensitiveStringWrapper password;

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		if (FieldVisitorOverride.visitFields(this, XmppSimpleCredentials.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		// Each visitField result is assigned back, so the visitor may replace the value; name is
		// always visited before password.
		name = visitor.visitField(context, "name", name, SensitiveStringWrapper.class, false, NAME_MAX_LENGTH);
		password = visitor.visitField(context, "password", password, SensitiveStringWrapper.class, false, PASSWORD_MAX_LENGTH);
	}

}
