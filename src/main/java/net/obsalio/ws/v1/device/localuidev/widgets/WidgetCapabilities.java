/*
 * Structure holding one list of widget type capabilities, each element typed by the polymorphic
 * WidgetTypeCap interface. create fills it through the DataTypeCreator, getWidgetTypeCap hands out
 * the list, and visitFields passes the list to the visitor as a list-valued field.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * The local UI's widget library: the capabilities of each widget type it offers, held as
 * GlobalForwardings holds its forwardingTypeCap.
 */
public class WidgetCapabilities extends StructureTypeBase {

	/**
	 * Capabilities of the widget types.
	 */
	@Features({})
	public List<WidgetTypeCap> widgetTypeCap;

	/**
	 * Creates a new instance of {@link WidgetCapabilities} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link WidgetCapabilities}.
	 */
	public static WidgetCapabilities create(DataTypeCreator types, Object context, String dtName) {
		WidgetCapabilities retval = new WidgetCapabilities();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	/**
	 * @see #widgetTypeCap
	 */
	public List<WidgetTypeCap> getWidgetTypeCap() {
		// Creates the list on the first call and returns the field itself, so items added to the
		// returned list become part of this object. A null field is turned into an empty list this
		// way, and visitFields then sees that empty list instead of null.
		if (this.widgetTypeCap == null) {
			this.widgetTypeCap = new ArrayList<WidgetTypeCap>();
		}
		return this.widgetTypeCap;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, WidgetCapabilities.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// The true argument marks widgetTypeCap as list-valued; the visitor's return value
		// replaces the field.
		this.widgetTypeCap = visitor.visitField(originator, "widgetTypeCap", this.widgetTypeCap, WidgetTypeCap.class, true);
	}
}
