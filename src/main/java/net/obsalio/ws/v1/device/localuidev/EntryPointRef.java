/*
 * Structure that declares no fields of its own. create builds an empty instance and lets the
 * DataTypeCreator fill it, and visitFields either defers entirely to a registered override or runs
 * only the base class visit.
 */
package net.obsalio.ws.v1.device.localuidev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A reference to an entry point of a local application.
 * Its members are carried through extraFields and written back unchanged.
 */
public class EntryPointRef extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link EntryPointRef} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link EntryPointRef}.
	 */
	public static EntryPointRef create(DataTypeCreator types, Object context, String dtName) {
		EntryPointRef retval = new EntryPointRef();
		// The new instance is passed to populateCompoundObject together with the context and type
		// name, and the call's return value is kept as extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// A true result from FieldVisitorOverride ends the visit here; otherwise the base class
		// visit runs.
		if (FieldVisitorOverride.visitFields(this, EntryPointRef.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
