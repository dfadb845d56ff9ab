/*
 * Parameter structure taken by IXmppserver.get, with no fields beyond those of StructureTypeBase;
 * XmppserverGetWSParams extends it.
 */
package net.obsalio.ws.v1.xmpp.xmppservers.xmppserver;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Params for xmppserver.get
 *
 */
public class GetXmppServerParams extends StructureTypeBase {

	/**
	 * Whatever populateCompoundObject returns replaces extraFields on the new instance.
	 */
	public static GetXmppServerParams create(DataTypeCreator creator, Object context, String fieldKey) {
		final GetXmppServerParams result = new GetXmppServerParams();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		// XmppserverGetWSParams runs its own override check first and reaches this method through
		// super.
		if (FieldVisitorOverride.visitFields(this, GetXmppServerParams.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
	}

}
