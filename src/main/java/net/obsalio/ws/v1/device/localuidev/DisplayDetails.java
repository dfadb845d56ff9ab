/*
 * Details of the local UI's display, with no fields declared here. create keeps what the
 * DataTypeCreator returns as extraFields, and visitFields visits only the base fields.
 */
package net.obsalio.ws.v1.device.localuidev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * The local UI's display and its details.
 * Its members are carried through extraFields and written back unchanged.
 */
public class DisplayDetails extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link DisplayDetails} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link DisplayDetails}.
	 */
	public static DisplayDetails create(DataTypeCreator types, Object context, String dtName) {
		DisplayDetails retval = new DisplayDetails();
		// The new instance is passed in so the creator can fill it; its return value becomes
		// extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// When FieldVisitorOverride returns true, the visit ends here without reaching the base
		// fields.
		if (FieldVisitorOverride.visitFields(this, DisplayDetails.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
