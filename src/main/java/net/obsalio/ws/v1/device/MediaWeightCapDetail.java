package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RangeOfMediaWeight;

/**
 * <pre>
 * Defines a representative media weight that applies to a range of weight values. The
 * representative weight may be the real maximum allowed value on that range or it can hide a
 * different value if the device prefers not to expose real values.
 * </pre>
 * 
 */
public class MediaWeightCapDetail extends StructureTypeBase {
	
	/**
	 * Bounds in g/m2 for representativeWeight, passed to the visitor below;
	 * MediaWithFeedTray.weight and MediaWithFeedTrayCap.weightCap use the same 1 to 400 pair.
	 */
	public static final long REPRESENTATIVEWEIGHT_LOW_BOUND = 1L;
	
	public static final long REPRESENTATIVEWEIGHT_HIGH_BOUND = 400L;

	/** 
 * 
<pre>
The weight value that represents (is true in) the whole range indicated by
rangeCovered.
</pre>
	 */
	public Integer representativeWeight;

	/** 
 * 
<pre>
A range of media weight covered by the spec. When multiple MediaWeightCapDetails
are listed in the cap, together they define a constant part of a weight cap of
an input tray. Even when the cap is encoded as several ranges, it is assumed
that the cap is otherwise constant (representativeWeight does not vary within
the rangeCovered.)
</pre>
	 */
	public RangeOfMediaWeight rangeCovered;

	/**
	 * This method create a new instance of {@link MediaWeightCapDetail}.
	 * 
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link MediaWeightCapDetail}.
	 */
	public static MediaWeightCapDetail create(DataTypeCreator types, Object context,String dtName) {
		MediaWeightCapDetail retval = new MediaWeightCapDetail();
		retval.extraFields = types.populateCompoundObject(context,retval, dtName);
		return retval;
	}
	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// When the override reports it handled this class, return so that neither the inherited
		// fields nor the local ones are visited again.
		if (FieldVisitorOverride.visitFields(this, MediaWeightCapDetail.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// Whatever the visitor returns replaces the field value.
		this.representativeWeight = visitor.visitField(originator, "representativeWeight", this.representativeWeight, Integer.class, false, REPRESENTATIVEWEIGHT_LOW_BOUND, REPRESENTATIVEWEIGHT_HIGH_BOUND);
		this.rangeCovered = visitor.visitField(originator, "rangeCovered", this.rangeCovered, RangeOfMediaWeight .class, false);
	}
}
