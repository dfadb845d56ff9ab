/*
 * Request parameters for reading the Adf resource. The type declares no fields of its own, so
 * visitFields only reaches inherited ones.
 */
package net.obsalio.ws.v1.device.scandev.adf;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * GetAdfParams.
 * 
 */
public class GetAdfParams extends StructureTypeBase {

	/**
	 * Anything the DataTypeCreator reports back is kept in extraFields, since there are no fields
	 * here to hold it.
	 */
	public static GetAdfParams create(DataTypeCreator dtc, Object in,
			String wsTypeTns) {
		GetAdfParams out = new GetAdfParams();
		out.extraFields = dtc.populateCompoundObject(in, out, wsTypeTns);
		return out;
	}

	public GetAdfParams() {
		super();
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, GetAdfParams.class, visitor, context)) {
            return;
        }

		super.visitFields(visitor, context);

	}

}
