/*
 * A structure with one optional controlCode number, built through a DataTypeCreator and walked by
 * a FieldVisitor. create makes an empty instance, passes it to populateCompoundObject and stores
 * what that call returns as extraFields. visitFields lets FieldVisitorOverride go first, then
 * visits the base fields and controlCode with its 0 to 255 bounds.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class TransmitControlParams extends StructureTypeBase {

    public static TransmitControlParams create( DataTypeCreator dataTypeCreator,
                                                Object context,
                                                String responsePath)
    {
        TransmitControlParams result = new TransmitControlParams();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	/**
	 * Low bound for the controlCode parameter
	 */
	public static final long CONTROLCODE_LOW_BOUND = 0;

	/**
	 * High bound for the controlCode parameter
	 */
	public static final long CONTROLCODE_HIGH_BOUND = 255;

	public Integer controlCode;

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		// A true result ends the walk here, so neither the base fields nor controlCode are
		// visited.
		if(FieldVisitorOverride.visitFields(this, TransmitControlParams.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		controlCode = visitor.visitField( context, "controlCode", controlCode, Integer.class, false, CONTROLCODE_LOW_BOUND, CONTROLCODE_HIGH_BOUND);
	}
}
