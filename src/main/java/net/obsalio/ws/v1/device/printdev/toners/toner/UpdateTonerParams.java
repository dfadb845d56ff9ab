/*
 * Structure declaring no fields. create builds a new instance and lets the DataTypeCreator fill
 * it, and visitFields defers to a registered override when one handles the visit, otherwise
 * running only the base class visit.
 */
package net.obsalio.ws.v1.device.printdev.toners.toner;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters of a toner update; TonerPutWSParams extends it.
 * Its members are carried through extraFields and written back unchanged.
 */
public class UpdateTonerParams extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link UpdateTonerParams} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link UpdateTonerParams}.
	 */
	public static UpdateTonerParams create(DataTypeCreator types, Object context, String dtName) {
		UpdateTonerParams retval = new UpdateTonerParams();
		// The return value of populateCompoundObject, called with the new instance, context and
		// type name, is stored in extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// A true result from FieldVisitorOverride means the visit is done, so the base class visit
		// is skipped.
		if (FieldVisitorOverride.visitFields(this, UpdateTonerParams.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
