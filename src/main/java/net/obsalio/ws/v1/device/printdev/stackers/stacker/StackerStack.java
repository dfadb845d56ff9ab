/*
 * Structure that declares no fields. create fills a new instance through the DataTypeCreator, and
 * visitFields gives a registered override the chance to handle the visit before falling back to
 * the base class.
 */
package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Type for stack attribute of a stacker.
 * Its members are carried through extraFields and written back unchanged.
 */
public class StackerStack extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link StackerStack} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link StackerStack}.
	 */
	public static StackerStack create(DataTypeCreator types, Object context, String dtName) {
		StackerStack retval = new StackerStack();
		// populateCompoundObject receives the fresh instance with the context and type name; its
		// return value becomes extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// When the override returns true the base class visit does not run.
		if (FieldVisitorOverride.visitFields(this, StackerStack.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
