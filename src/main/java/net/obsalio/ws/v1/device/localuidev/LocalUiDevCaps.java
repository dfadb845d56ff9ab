/*
 * Structure that declares no fields. create builds an instance and lets the DataTypeCreator fill
 * it, while visitFields defers to a registered override if one handles this class and otherwise
 * runs only the base class visit.
 */
package net.obsalio.ws.v1.device.localuidev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Capabilities of the local UI device.
 * Its members are carried through extraFields and written back unchanged.
 */
public class LocalUiDevCaps extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link LocalUiDevCaps} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link LocalUiDevCaps}.
	 */
	public static LocalUiDevCaps create(DataTypeCreator types, Object context, String dtName) {
		LocalUiDevCaps retval = new LocalUiDevCaps();
		// The return value of populateCompoundObject, called with the new instance, context and
		// type name, becomes extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// A true result means the override has done the visit, so the method returns before the
		// base class visit.
		if (FieldVisitorOverride.visitFields(this, LocalUiDevCaps.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
