/*
 * Structure with no fields of its own. create builds an empty instance and keeps whatever the
 * DataTypeCreator's populateCompoundObject returns as extraFields. visitFields either lets
 * FieldVisitorOverride handle the whole visit or falls back to the base class's visit.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * One remaining level of a consumable (an element of a remaining list).
 * Its members are carried through extraFields and written back unchanged.
 */
public class ConsumableLevel extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link ConsumableLevel} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link ConsumableLevel}.
	 */
	public static ConsumableLevel create(DataTypeCreator types, Object context, String dtName) {
		ConsumableLevel retval = new ConsumableLevel();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// A true result ends the visit here, so the base class fields are not visited either.
		if (FieldVisitorOverride.visitFields(this, ConsumableLevel.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
