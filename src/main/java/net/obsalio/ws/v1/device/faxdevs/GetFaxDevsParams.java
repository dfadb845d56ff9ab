/*
 * Parameters of a fax devs get, with no fields declared here. create keeps the DataTypeCreator's
 * result as extraFields, and visitFields forwards only the base fields to the visitor.
 */
package net.obsalio.ws.v1.device.faxdevs;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters of a get of the fax devs; FaxDevsGetWSParams extends it.
 * Its members are carried through extraFields and written back unchanged.
 */
public class GetFaxDevsParams extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link GetFaxDevsParams} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link GetFaxDevsParams}.
	 */
	public static GetFaxDevsParams create(DataTypeCreator types, Object context, String dtName) {
		GetFaxDevsParams retval = new GetFaxDevsParams();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// FieldVisitorOverride decides first; when it returns true, the base-class visit below is
		// skipped as well.
		if (FieldVisitorOverride.visitFields(this, GetFaxDevsParams.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
