/*
 * Structure with no declared fields of its own. create fills a new instance through the
 * DataTypeCreator, and visitFields hands the whole visit to a registered override when there is
 * one, otherwise to the base class.
 */
package net.obsalio.ws.v1.device.localuidev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Definition of a hard key on devices with hard keys.
 * Its members are carried through extraFields and written back unchanged.
 */
public class HardKeyDef extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link HardKeyDef} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link HardKeyDef}.
	 */
	public static HardKeyDef create(DataTypeCreator types, Object context, String dtName) {
		HardKeyDef retval = new HardKeyDef();
		// populateCompoundObject receives the fresh instance with the context and type name, and
		// whatever it returns is stored in extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// When the override reports that it has handled the visit, the base class visit is
		// skipped.
		if (FieldVisitorOverride.visitFields(this, HardKeyDef.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
