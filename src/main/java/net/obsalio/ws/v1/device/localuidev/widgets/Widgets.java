/*
 * Structure for one page of widget identifiers together with its counts. create fills it through
 * the DataTypeCreator, getWidgetIds hands out the id list, and visitFields passes responseCount,
 * widgetIds and totalCount to the visitor, giving bounds for both counts.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 * The widgets collection resource.
 */
public class Widgets extends StructureTypeBase {

	/**
	 * Both counts share the range 0 to 2147483647, which is Integer.MAX_VALUE, so every
	 * non-negative Integer is within range; a responseCount of -1, for example, lies below
	 * RESPONSECOUNT_LOW_BOUND.
	 */
	public static final long RESPONSECOUNT_LOW_BOUND = 0L;
	public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647L;
	public static final long TOTALCOUNT_LOW_BOUND = 0L;
	public static final long TOTALCOUNT_HIGH_BOUND = 2147483647L;

	/**
	 * The number of items returned in this response.
	 */
	public Integer responseCount;

	/**
	 * The widget identifiers.
	 */
	@Features({})
	@Omittable(false)
	public List<Integer> widgetIds;

	/**
	 * The total number of items on all pages of data.
	 */
	public Integer totalCount;

	/**
	 * Creates a new instance of {@link Widgets} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link Widgets}.
	 */
	public static Widgets create(DataTypeCreator types, Object context, String dtName) {
		Widgets retval = new Widgets();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	/**
	 * @see #widgetIds
	 */
	public List<Integer> getWidgetIds() {
		// Lazily creates the id list and returns the field itself, so callers add ids directly to
		// this object; after the first call the field is never null.
		if (this.widgetIds == null) {
			this.widgetIds = new ArrayList<Integer>();
		}
		return this.widgetIds;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, Widgets.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		this.responseCount = visitor.visitField(originator, "responseCount", this.responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
		// widgetIds is the one list-valued field, so it alone passes true; the two counts pass
		// false plus their low and high bounds.
		this.widgetIds = visitor.visitField(originator, "widgetIds", this.widgetIds, Integer.class, true);
		this.totalCount = visitor.visitField(originator, "totalCount", this.totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
	}
}
