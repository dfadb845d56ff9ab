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
 * Extension of MediaCap adding a capability to limit possible input trays for a certain media.
 * </pre>
 * 
 */
public class MediaWithFeedTrayCap extends StructureTypeBase {
	
	/**
	 * Bounds in g/m2 for weightCap entries, the same 1 to 400 as the single weight in
	 * MediaWithFeedTray.
	 */
	public static final long WEIGHTCAP_LOW_BOUND = 1L;
	
	public static final long WEIGHTCAP_HIGH_BOUND = 400L;
	
	/**
	 * feedTraysCap numbers range from 1 to 99, matching FEEDTRAYS_LOW_BOUND and
	 * FEEDTRAYS_HIGH_BOUND in MediaWithFeedTray.
	 */
	public static final long FEEDTRAYSCAP_LOW_BOUND = 1L;
	
	public static final long FEEDTRAYSCAP_HIGH_BOUND = 99L;

	/** 
 
<pre>
List of the sizes allowed by a cap.
</pre>
 */
	@Features("Always")
	@Omittable(false)
	public List<MediaSize> sizeCap;

	/** 
 
<pre>
Contains the media weights allowed by a cap.
</pre>
 */
	@Features("Always")
	@Omittable(true)
	public List<Integer> weightCap;

	/** 
 
<pre>
Contains the types of paper allowed by a cap.
</pre>
 */
	@Features("Always")
	@Omittable(false)
	public List<MediaType> typeCap;

	/** 
 
<pre>
Contains the media colors allowed by a cap.
</pre>
 */
	@Features("Always")
	@Omittable(true)
	public List<MediaColor> colorCap;

	/** 
 
<pre>
A range of valid media sizes by the explicit x and y dimensions (opposed to the
media size name.) This field can be used to express that a cap limits a range of
sizes by low and high bounds. Devices can decide to report either sizeCap or
explicitSizeRangeCap.
</pre>
 */
	public RangeOfMediaMicrometers2D explicitSizeRangeCap;

	/** 
 
<pre>
A continuous range of valid media weights (g/m2). This field can be used to
express that a cap limits a range of weights by low and high bounds. Devices can
decide to report either weightCap or weightCapRange.
</pre>
 */
	/* 
	 * For covering multiple such ranges, use weightCapDetails.
	 */
	public RangeOfMediaWeight weightCapRange;

	/** 
 
<pre>
Enables multiple MediaCaps to cover a media range.
</pre>
 */
	@Features("Always")
	@Omittable(true)
	public List<MediaWeightCapDetail> weightCapDetails;

	/** 
 
<pre>
The range of integers that represent feed trays (AKA application comm channels).
</pre>
 */
	@Features({})
	public List<Integer> feedTraysCap;

	/**
	 * This method create a new instance of {@link MediaWithFeedTrayCap}.
	 * 
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link MediaWithFeedTrayCap}.
	 */
	public static MediaWithFeedTrayCap create(DataTypeCreator types, Object context,String dtName) {
		// The new instance is handed to populateCompoundObject, and whatever that returns is kept
		// as extraFields.
		MediaWithFeedTrayCap retval = new MediaWithFeedTrayCap();
		retval.extraFields = types.populateCompoundObject(context,retval, dtName);
		return retval;
	}
	/** 
 @see #sizeCap
	 */
	public List<MediaSize> getSizeCap() {
		// Every list getter here creates its list on the first call, so a caller can add without a
		// null check. The added items are then seen by visitFields.
		if (this.sizeCap == null) {
			this.sizeCap = new ArrayList<MediaSize>();
		}
		return this.sizeCap;
	}

	/** 
 @see #weightCap
	 */
	public List<Integer> getWeightCap() {
		if (this.weightCap == null) {
			this.weightCap = new ArrayList<Integer>();
		}
		return this.weightCap;
	}

	/** 
 @see #typeCap
	 */
	public List<MediaType> getTypeCap() {
		if (this.typeCap == null) {
			this.typeCap = new ArrayList<MediaType>();
		}
		return this.typeCap;
	}

	/** 
 @see #colorCap
	 */
	public List<MediaColor> getColorCap() {
		if (this.colorCap == null) {
			this.colorCap = new ArrayList<MediaColor>();
		}
		return this.colorCap;
	}

	/** 
 @see #weightCapDetails
	 */
	public List<MediaWeightCapDetail> getWeightCapDetails() {
		if (this.weightCapDetails == null) {
			this.weightCapDetails = new ArrayList<MediaWeightCapDetail>();
		}
		return this.weightCapDetails;
	}

	/** 
 @see #feedTraysCap
	 */
	public List<Integer> getFeedTraysCap() {
		if (this.feedTraysCap == null) {
			this.feedTraysCap = new ArrayList<Integer>();
		}
		return this.feedTraysCap;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// Returning early also skips the inherited fields, so an override owns the whole visit.
		if (FieldVisitorOverride.visitFields(this, MediaWithFeedTrayCap.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// The true flag marks the List fields. explicitSizeRangeCap and weightCapRange are single
		// values and pass false.
		this.sizeCap = visitor.visitField(originator, "sizeCap", this.sizeCap, MediaSize .class, true);
		// Only the list weightCap gets the weight bounds in this call. The range objects are
		// visited without any.
		this.weightCap = visitor.visitField(originator, "weightCap", this.weightCap, Integer.class, true, WEIGHTCAP_LOW_BOUND, WEIGHTCAP_HIGH_BOUND);
		this.typeCap = visitor.visitField(originator, "typeCap", this.typeCap, MediaType .class, true);
		this.colorCap = visitor.visitField(originator, "colorCap", this.colorCap, MediaColor .class, true);
		this.explicitSizeRangeCap = visitor.visitField(originator, "explicitSizeRangeCap", this.explicitSizeRangeCap, RangeOfMediaMicrometers2D .class, false);
		// weightCapRange holds one continuous range. Several ranges, each with its own
		// representative weight, go in weightCapDetails, which is visited next.
		this.weightCapRange = visitor.visitField(originator, "weightCapRange", this.weightCapRange, RangeOfMediaWeight .class, false);
		this.weightCapDetails = visitor.visitField(originator, "weightCapDetails", this.weightCapDetails, MediaWeightCapDetail .class, true);
		this.feedTraysCap = visitor.visitField(originator, "feedTraysCap", this.feedTraysCap, Integer.class, true, FEEDTRAYSCAP_LOW_BOUND, FEEDTRAYSCAP_HIGH_BOUND);
	}
}
