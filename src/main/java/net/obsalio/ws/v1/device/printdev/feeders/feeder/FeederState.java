/*
 * Structure declaring no fields of its own. create fills a new instance through the
 * DataTypeCreator, and visitFields lets a registered override take the whole visit, falling back
 * to the base class visit.
 */
package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * State of a feeder.
 * Its members are carried through extraFields and written back unchanged.
 */
public class FeederState extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link FeederState} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link FeederState}.
	 */
	public static FeederState create(DataTypeCreator types, Object context, String dtName) {
		FeederState retval = new FeederState();
		// populateCompoundObject is given the new instance, context and type name, and its result
		// is kept as extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// The early return on true keeps the base class visit from running after an override.
		if (FieldVisitorOverride.visitFields(this, FeederState.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
