/*
 * A result structure with no fields of its own: create builds an empty instance and keeps what
 * populateCompoundObject returns as extraFields, and visitFields covers only the inherited fields.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class TransmitControlResult extends StructureTypeBase {

    public static TransmitControlResult create( DataTypeCreator dataTypeCreator,
                                                Object context,
                                                String responsePath)
    {
        TransmitControlResult result = new TransmitControlResult();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		if(FieldVisitorOverride.visitFields(this, TransmitControlResult.class, visitor, context)) {
			return;
		}
		// With no own fields, this call is all the visiting done when the override check returns
		// false.
		super.visitFields(visitor, context);
	}
}
