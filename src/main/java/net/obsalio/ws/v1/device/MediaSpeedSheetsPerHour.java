/*
 * Has no fields of its own, so its whole content lives in the extraFields that create receives
 * from the DataTypeCreator; visitFields either lets FieldVisitorOverride take over or visits only
 * the base-class fields.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Speed of a marker mode in sheets per hour.
 * Its members are carried through extraFields and written back unchanged.
 */
public class MediaSpeedSheetsPerHour extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link MediaSpeedSheetsPerHour} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link MediaSpeedSheetsPerHour}.
	 */
	public static MediaSpeedSheetsPerHour create(DataTypeCreator types, Object context, String dtName) {
		MediaSpeedSheetsPerHour retval = new MediaSpeedSheetsPerHour();
		// populateCompoundObject receives the context, the new instance and dtName, and its result
		// becomes extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, MediaSpeedSheetsPerHour.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
