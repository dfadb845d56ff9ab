/*
 * Structure describing a medium's size and weight. create fills a fresh instance through the
 * DataTypeCreator. visitFields visits the inherited fields, then size, then weight, and only
 * weight carries a range; FieldVisitorOverride can take over the whole visit.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.MediaSize;

/**
 * <pre>
 * A medium: its size and weight. MediaWithFeedTray is this medium from a specified feed tray.
 * </pre>
 */
public class Media extends StructureTypeBase {

	/**
	 * Range handed to the visitor together with weight: 1 to 400 g/m2.
	 */
	public static final long WEIGHT_LOW_BOUND = 1L;
	public static final long WEIGHT_HIGH_BOUND = 400L;

	/**
	 * Identifies the media size.
	 */
	public MediaSize size;

	/**
	 * The weight of the media in grams per square meter (unit: (g/m2))
	 */
	public Integer weight;

	/**
	 * Creates a new instance of {@link Media} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link Media}.
	 */
	public static Media create(DataTypeCreator types, Object context, String dtName) {
		Media retval = new Media();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, Media.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		this.size = visitor.visitField(originator, "size", this.size, MediaSize.class, false);
		// size is visited with no limits and weight with the two bounds above, and each field
		// takes the visitor's return value.
		this.weight = visitor.visitField(originator, "weight", this.weight, Integer.class, false, WEIGHT_LOW_BOUND, WEIGHT_HIGH_BOUND);
	}
}
