/*
 * Declares no fields of its own. create stores what the DataTypeCreator returns as extraFields,
 * and visitFields visits only the base fields, unless FieldVisitorOverride handles the object
 * first, in which case nothing is visited.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Capacity of a feeder for a medium.
 * Its members are carried through extraFields and written back unchanged.
 */
public class MediaCapacity extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link MediaCapacity} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link MediaCapacity}.
	 */
	public static MediaCapacity create(DataTypeCreator types, Object context, String dtName) {
		MediaCapacity retval = new MediaCapacity();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// A true result ends the visit here and skips even the base fields.
		if (FieldVisitorOverride.visitFields(this, MediaCapacity.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
