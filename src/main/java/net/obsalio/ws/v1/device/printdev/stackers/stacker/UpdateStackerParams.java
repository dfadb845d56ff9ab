/*
 * Structure holding the two stacker settings an update carries, each with its own limit. create
 * fills it through the DataTypeCreator, and visitFields passes both settings to the visitor
 * together with those limits.
 */
package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * The stacker settings an update sets (those StackerCaps allows: stackerOrder and stackerGroup).
 */
public class UpdateStackerParams extends StructureTypeBase {

	/**
	 * stackerOrder starts at 1, not 0, and ends at Integer.MAX_VALUE, so an order of 0 is below
	 * STACKERORDER_LOW_BOUND while 1 is the lowest value within range.
	 */
	public static final long STACKERORDER_LOW_BOUND = 1L;
	public static final long STACKERORDER_HIGH_BOUND = 2147483647L;
	public static final long STACKERGROUP_MAX_LENGTH = 255L;

	/**
	 * Order of the stacker.
	 */
	public Integer stackerOrder;

	/**
	 * Group of the stacker.
	 */
	public String stackerGroup;

	/**
	 * Creates a new instance of {@link UpdateStackerParams} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link UpdateStackerParams}.
	 */
	public static UpdateStackerParams create(DataTypeCreator types, Object context, String dtName) {
		UpdateStackerParams retval = new UpdateStackerParams();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, UpdateStackerParams.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// Both settings are single values and pass false; the visitor's return value replaces each
		// field.
		this.stackerOrder = visitor.visitField(originator, "stackerOrder", this.stackerOrder, Integer.class, false, STACKERORDER_LOW_BOUND, STACKERORDER_HIGH_BOUND);
		// stackerGroup gets a length limit of 255 in place of numeric bounds.
		this.stackerGroup = visitor.visitField(originator, "stackerGroup", this.stackerGroup, String.class, false, STACKERGROUP_MAX_LENGTH);
	}
}
