/*
 * Structure for one widget. create builds an empty instance and has the DataTypeCreator fill it.
 * visitFields hands each of the four fields to the visitor and stores back whatever the visitor
 * returns, unless a registered override takes over the whole visit.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A widget, as created from CreateWidgetParams.
 */
public class Widget extends StructureTypeBase {

	public static final long WIDGETID_MAX_LENGTH = 255L;

	/**
	 * Resource id of the widget.
	 */
	public Integer id;

	/**
	 * Whether the widget is enabled.
	 */
	public Boolean enabled;

	/**
	 * Details for the widget type.
	 */
	public WidgetType details;

	/**
	 * Unique identifier of the widget.
	 */
	public String widgetId;

	/**
	 * Creates a new instance of {@link Widget} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link Widget}.
	 */
	public static Widget create(DataTypeCreator types, Object context, String dtName) {
		Widget retval = new Widget();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, Widget.class, visitor, originator)) {
			return;
		}
		// Base class fields are visited first, then id, enabled, details and widgetId in that
		// order; each passes false because none is list-valued.
		super.visitFields(visitor, originator);
		this.id = visitor.visitField(originator, "id", this.id, Integer.class, false);
		this.enabled = visitor.visitField(originator, "enabled", this.enabled, Boolean.class, false);
		this.details = visitor.visitField(originator, "details", this.details, WidgetType.class, false);
		// widgetId is the only field visited with a limit: WIDGETID_MAX_LENGTH, 255, is passed as
		// the visitor's extra argument.
		this.widgetId = visitor.visitField(originator, "widgetId", this.widgetId, String.class, false, WIDGETID_MAX_LENGTH);
	}
}
