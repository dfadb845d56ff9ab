/*
 * Parameters holding one optional exclusive flag, built by create through the DataTypeCreator and
 * walked by visitFields.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class UpdateSmartCardParams extends StructureTypeBase {

    public static UpdateSmartCardParams create( DataTypeCreator dataTypeCreator,
                                                Object context,
                                                String responsePath)
    {
        UpdateSmartCardParams result = new UpdateSmartCardParams();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	/**
	 * Whether the card should be held exclusively
	 */
	public Boolean exclusive;

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		// When the override returns true, exclusive is left as it was and the base fields are not
		// visited.
		if(FieldVisitorOverride.visitFields(this, UpdateSmartCardParams.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		// The field is reassigned from the visitor's return value, so a visitor can change
		// exclusive as well as read it; unlike controlCode, no bounds are passed.
		exclusive = visitor.visitField( context, "exclusive", exclusive, Boolean.class, false);
	}
}
