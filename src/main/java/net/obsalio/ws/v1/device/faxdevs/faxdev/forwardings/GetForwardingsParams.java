/*
 * Parameters of a forwardings get that declare no fields of their own. create stores the
 * DataTypeCreator's result as extraFields, and visitFields passes only the base fields to the
 * visitor.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters of a get of the forwardings; GlobalForwardingsGetWSParams extends it.
 * Its members are carried through extraFields and written back unchanged.
 */
public class GetForwardingsParams extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link GetForwardingsParams} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link GetForwardingsParams}.
	 */
	public static GetForwardingsParams create(DataTypeCreator types, Object context, String dtName) {
		GetForwardingsParams retval = new GetForwardingsParams();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// A true result from FieldVisitorOverride means the object was handled elsewhere, and the
		// base-class visit below does not run.
		if (FieldVisitorOverride.visitFields(this, GetForwardingsParams.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
