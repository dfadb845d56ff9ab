/*
 * Holds the media limits of a cap and passes them through a FieldVisitor: lists of allowed sizes,
 * weights, types and colors, two ranges, and weight details. create builds an empty instance, lets
 * the DataTypeCreator fill it, and keeps whatever it returns as extraFields. The get methods
 * create missing lists on first call, so callers can add to them directly. visitFields hands each
 * field to the visitor in declared order after the base fields and stores back whatever the
 * visitor returns, so a visitor can read, replace or fill every field.
 */
package net.obsalio.ws.v1.device;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.MediaColor;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.MediaType;
import net.obsalio.ws.v1.RangeOfMediaMicrometers2D;
import net.obsalio.ws.v1.RangeOfMediaWeight;

/**
 * <pre>
 * The media allowed by a cap. MediaWithFeedTrayCap extends these fields with feedTraysCap.
 * </pre>
 */
public class MediaCap extends StructureTypeBase {

	/**
	 * visitFields passes the bounds 1 and 400 with weightCap only; weightCapRange and
	 * weightCapDetails are visited without them.
	 */
	public static final long WEIGHTCAP_LOW_BOUND = 1L;
	public static final long WEIGHTCAP_HIGH_BOUND = 400L;

	/**
	 * List of the sizes allowed by a cap.
	 */
	@Features("Always")
	@Omittable(false)
	public List<MediaSize> sizeCap;

	/**
	 * Contains the media weights allowed by a cap.
	 */
	@Features("Always")
	@Omittable(true)
	public List<Integer> weightCap;

	/**
	 * Contains the types of paper allowed by a cap.
	 */
	@Features("Always")
	@Omittable(false)
	public List<MediaType> typeCap;

	/**
	 * Contains the media colors allowed by a cap.
	 */
	@Features("Always")
	@Omittable(true)
	public List<MediaColor> colorCap;

	/**
	 * A range of valid media sizes by the explicit x and y dimensions.
	 * Devices can decide to report either sizeCap or explicitSizeRangeCap.
	 */
	public RangeOfMediaMicrometers2D explicitSizeRangeCap;

	/**
	 * A continuous range of valid media weights (g/m2).
	 */
	public RangeOfMediaWeight weightCapRange;

	/**
	 * Enables multiple MediaCaps to cover a media range.
	 */
	@Features("Always")
	@Omittable(true)
	public List<MediaWeightCapDetail> weightCapDetails;

	/**
	 * Creates a new instance of {@link MediaCap} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link MediaCap}.
	 */
	public static MediaCap create(DataTypeCreator types, Object context, String dtName) {
		MediaCap retval = new MediaCap();
		// retval is passed in so populateCompoundObject can set its fields; only the call's return
		// value is stored, and it becomes extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	/**
	 * @see #sizeCap
	 */
	public List<MediaSize> getSizeCap() {
		// After this call sizeCap is never null, so a later visit sees an empty list where it
		// would have seen null; the same holds for the other list getters.
		if (this.sizeCap == null) {
			this.sizeCap = new ArrayList<MediaSize>();
		}
		return this.sizeCap;
	}

	/**
	 * @see #weightCap
	 */
	public List<Integer> getWeightCap() {
		if (this.weightCap == null) {
			this.weightCap = new ArrayList<Integer>();
		}
		return this.weightCap;
	}

	/**
	 * @see #typeCap
	 */
	public List<MediaType> getTypeCap() {
		if (this.typeCap == null) {
			this.typeCap = new ArrayList<MediaType>();
		}
		return this.typeCap;
	}

	/**
	 * @see #colorCap
	 */
	public List<MediaColor> getColorCap() {
		if (this.colorCap == null) {
			this.colorCap = new ArrayList<MediaColor>();
		}
		return this.colorCap;
	}

	/**
	 * @see #weightCapDetails
	 */
	public List<MediaWeightCapDetail> getWeightCapDetails() {
		if (this.weightCapDetails == null) {
			this.weightCapDetails = new ArrayList<MediaWeightCapDetail>();
		}
		return this.weightCapDetails;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// When the override handles this object the method returns at once, so neither the base
		// fields nor any field below is visited.
		if (FieldVisitorOverride.visitFields(this, MediaCap.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// The flag true marks the list-valued fields; the two range fields below are single
		// objects and pass false.
		this.sizeCap = visitor.visitField(originator, "sizeCap", this.sizeCap, MediaSize.class, true);
		this.weightCap = visitor.visitField(originator, "weightCap", this.weightCap, Integer.class, true, WEIGHTCAP_LOW_BOUND, WEIGHTCAP_HIGH_BOUND);
		this.typeCap = visitor.visitField(originator, "typeCap", this.typeCap, MediaType.class, true);
		this.colorCap = visitor.visitField(originator, "colorCap", this.colorCap, MediaColor.class, true);
		this.explicitSizeRangeCap = visitor.visitField(originator, "explicitSizeRangeCap", this.explicitSizeRangeCap, RangeOfMediaMicrometers2D.class, false);
		this.weightCapRange = visitor.visitField(originator, "weightCapRange", this.weightCapRange, RangeOfMediaWeight.class, false);
		this.weightCapDetails = visitor.visitField(originator, "weightCapDetails", this.weightCapDetails, MediaWeightCapDetail.class, true);
	}
}
