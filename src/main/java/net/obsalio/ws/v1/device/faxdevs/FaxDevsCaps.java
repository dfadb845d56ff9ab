package net.obsalio.ws.v1.device.faxdevs;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CornerStaplePosition;
import net.obsalio.ws.v1.SupportedFlag;

/**
 * <pre>
 * This object represents the capability properties of the fax devs on this device.
 * </pre>
 * 
 */
public class FaxDevsCaps extends StructureTypeBase {

	/**
<pre>
The corner staple positions allowed if corner staple is supported.
</pre>
	 */
	@Features({})
	public List<CornerStaplePosition> cornerStapleCap;

	/**
<pre>
SupportedFlag for supporting batch send on the device.
</pre>
	 */
	public SupportedFlag enableBatchSendCap;

	/**
	 * This method create a new instance of {@link FaxDevsCaps}.
	 * 
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link FaxDevsCaps}.
	 */
	public static FaxDevsCaps create(DataTypeCreator types, Object context,String dtName) {
		FaxDevsCaps retval = new FaxDevsCaps();
		retval.extraFields = types.populateCompoundObject(context,retval, dtName);
		return retval;
	}
	/** 
 @see #cornerStapleCap
	 */
	public List<CornerStaplePosition> getCornerStapleCap() {
		// The list is created on the first call, so callers of the getter cannot tell an empty
		// list from an absent one.
		if (this.cornerStapleCap == null) {
			this.cornerStapleCap = new ArrayList<CornerStaplePosition>();
		}
		return this.cornerStapleCap;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, FaxDevsCaps.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// FaxDevs.cornerStaple holds one CornerStaplePosition, and this list gives the positions
		// allowed. It passes true as a list, while enableBatchSendCap passes false as a single
		// SupportedFlag. Neither gets bounds.
		this.cornerStapleCap = visitor.visitField(originator, "cornerStapleCap", this.cornerStapleCap, CornerStaplePosition .class, true);
		this.enableBatchSendCap = visitor.visitField(originator, "enableBatchSendCap", this.enableBatchSendCap, SupportedFlag .class, false);
	}
}
