/*
 * Structure for one toner. create fills a new instance through the DataTypeCreator, and the two
 * getters hand out the attribute and remaining lists, creating them when they are null.
 * visitFields passes all five fields to the visitor and stores back what it returns, unless a
 * registered FieldVisitorOverride takes over the whole visit.
 */
package net.obsalio.ws.v1.device.printdev;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.device.ConsumableLevel;
import net.obsalio.ws.v1.device.DeviceConsumableStateValue;

/**
 * A toner: its attributes, color and consumable state, as its TonerAttributesChangedEv and
 * TonerConsumableChangedEv events report them.
 */
public class Toner extends StructureTypeBase {

	/**
	 * Resource id of the toner.
	 */
	public Integer id;

	/**
	 * Attributes of the toner.
	 */
	public List<Attribute> attributes;

	/**
	 * Color of the toner.
	 */
	public TonerColor tonerColor;

	/**
	 * Consumable state of the toner.
	 */
	public DeviceConsumableStateValue consumableState;

	/**
	 * Remaining levels of the toner.
	 */
	@Features({})
	public List<ConsumableLevel> remaining;

	/**
	 * Creates a new instance of {@link Toner} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link Toner}.
	 */
	public static Toner create(DataTypeCreator types, Object context, String dtName) {
		Toner retval = new Toner();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	/**
	 * @see #attributes
	 */
	public List<Attribute> getAttributes() {
		// Returns the field itself after creating it if it is null, so additions through the
		// returned list change this toner; a toner that had no attribute list now holds an empty
		// one.
		if (this.attributes == null) {
			this.attributes = new ArrayList<Attribute>();
		}
		return this.attributes;
	}

	/**
	 * @see #remaining
	 */
	public List<ConsumableLevel> getRemaining() {
		// Same lazy creation as getAttributes, applied to the remaining levels.
		if (this.remaining == null) {
			this.remaining = new ArrayList<ConsumableLevel>();
		}
		return this.remaining;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, Toner.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// Fields go to the visitor after the base class fields and in declaration order;
		// attributes and remaining pass true as the list flag, and the three single values pass
		// false.
		this.id = visitor.visitField(originator, "id", this.id, Integer.class, false);
		this.attributes = visitor.visitField(originator, "attributes", this.attributes, Attribute.class, true);
		this.tonerColor = visitor.visitField(originator, "tonerColor", this.tonerColor, TonerColor.class, false);
		this.consumableState = visitor.visitField(originator, "consumableState", this.consumableState, DeviceConsumableStateValue.class, false);
		this.remaining = visitor.visitField(originator, "remaining", this.remaining, ConsumableLevel.class, true);
	}
}
