package net.obsalio.ws.v1.device;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.MediaSize;

/**
 * <pre>
 * Media from a specified feed tray.
 * </pre>
 * 
 */
public class MediaWithFeedTray extends StructureTypeBase {
	
	public static final long WEIGHT_LOW_BOUND = 1L;
	
	public static final long WEIGHT_HIGH_BOUND = 400L;
	
	/**
	 * Each feed tray number must be from 1 to 99. In visitFields, the list passes the true flag,
	 * as every List field in these classes does.
	 */
	public static final long FEEDTRAYS_LOW_BOUND = 1L;
	
	public static final long FEEDTRAYS_HIGH_BOUND = 99L;

	/** 
 
<pre>
Identifies the media size.
</pre>
 */
	public MediaSize size;

	/** 
 
<pre>
The weight of the media in grams per square meter (unit: (g/m2))
</pre>
 */
	public Integer weight;

	/** 
 
<pre>
Identifies one or more feed trays.
</pre>
 */
	@Features({})
	public List<Integer> feedTrays;

	/**
	 * This method create a new instance of {@link MediaWithFeedTray}.
	 * 
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link MediaWithFeedTray}.
	 */
	public static MediaWithFeedTray create(DataTypeCreator types, Object context,String dtName) {
		MediaWithFeedTray retval = new MediaWithFeedTray();
		retval.extraFields = types.populateCompoundObject(context,retval, dtName);
		return retval;
	}
	/** 
 @see #feedTrays
	 */
	public List<Integer> getFeedTrays() {
		// The list is created on first use, so callers never get null and anything they add stays
		// in feedTrays.
		if (this.feedTrays == null) {
			this.feedTrays = new ArrayList<Integer>();
		}
		return this.feedTrays;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, MediaWithFeedTray.class, visitor, originator)) {
			return;
		}
		// Inherited fields are visited before this class's own fields, which follow in declaration
		// order.
		super.visitFields(visitor, originator);
		this.size = visitor.visitField(originator, "size", this.size, MediaSize .class, false);
		this.weight = visitor.visitField(originator, "weight", this.weight, Integer.class, false, WEIGHT_LOW_BOUND, WEIGHT_HIGH_BOUND);
		this.feedTrays = visitor.visitField(originator, "feedTrays", this.feedTrays, Integer.class, true, FEEDTRAYS_LOW_BOUND, FEEDTRAYS_HIGH_BOUND);
	}
}
