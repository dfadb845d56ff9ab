/*
 * Structure for a feeder's stack. create fills it through the DataTypeCreator, getRemaining hands
 * out the remaining-level list, and visitFields passes consumableState and remaining to the
 * visitor after the base class fields.
 */
package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.ConsumableLevel;
import net.obsalio.ws.v1.device.DeviceConsumableStateValue;

/**
 * The stack of a feeder: its consumable state and remaining level, as FeedStackChanges reports them.
 */
public class FeederStack extends StructureTypeBase {

	/**
	 * Consumable state of the stack.
	 */
	public DeviceConsumableStateValue consumableState;

	/**
	 * Remaining levels of the stack.
	 */
	@Features({})
	public List<ConsumableLevel> remaining;

	/**
	 * Creates a new instance of {@link FeederStack} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link FeederStack}.
	 */
	public static FeederStack create(DataTypeCreator types, Object context, String dtName) {
		FeederStack retval = new FeederStack();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	/**
	 * @see #remaining
	 */
	public List<ConsumableLevel> getRemaining() {
		// Creates the list when it is null and returns the field itself, so levels added by the
		// caller belong to this stack, and visitFields later sees an empty list rather than null.
		if (this.remaining == null) {
			this.remaining = new ArrayList<ConsumableLevel>();
		}
		return this.remaining;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// If the override handles the visit, neither field is visited here.
		if (FieldVisitorOverride.visitFields(this, FeederStack.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		this.consumableState = visitor.visitField(originator, "consumableState", this.consumableState, DeviceConsumableStateValue.class, false);
		// remaining is list-valued and passes true; consumableState is a single value and passes
		// false.
		this.remaining = visitor.visitField(originator, "remaining", this.remaining, ConsumableLevel.class, true);
	}
}
