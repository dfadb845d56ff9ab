/*
 * Structure with no declared fields. create builds an empty instance for the DataTypeCreator to
 * fill, and visitFields runs a registered override if it claims the visit, otherwise only the base
 * class visit.
 */
package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters of a get of one feeder; FeederGetWSParams extends it.
 * Its members are carried through extraFields and written back unchanged.
 */
public class GetFeederParams extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link GetFeederParams} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link GetFeederParams}.
	 */
	public static GetFeederParams create(DataTypeCreator types, Object context, String dtName) {
		GetFeederParams retval = new GetFeederParams();
		// The new instance goes to populateCompoundObject with the context and type name, and the
		// returned value is stored as extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// True from the override ends the method; false lets the base class visit run.
		if (FieldVisitorOverride.visitFields(this, GetFeederParams.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
