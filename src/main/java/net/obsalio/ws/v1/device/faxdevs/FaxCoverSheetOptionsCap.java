package net.obsalio.ws.v1.device.faxdevs;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * <pre>
 * This object represents the capabilities properties of the fax coversheet page destined to a receiving device.
 * </pre>
 * 
 */
public class FaxCoverSheetOptionsCap extends StructureTypeBase {
	
	/**
	 * Each cap ranges from 1 to 2147483647, which is Integer.MAX_VALUE and the largest value these
	 * Integer fields can hold. A reported length of 0 falls outside the range.
	 */
	public static final long SENDERNAMECAP_LOW_BOUND = 1L;
	
	public static final long SENDERNAMECAP_HIGH_BOUND = 2147483647L;
	
	public static final long RECIPIENTNAMECAP_LOW_BOUND = 1L;
	
	public static final long RECIPIENTNAMECAP_HIGH_BOUND = 2147483647L;
	
	public static final long COMMENTCAP_LOW_BOUND = 1L;
	
	public static final long COMMENTCAP_HIGH_BOUND = 2147483647L;

	/** 
 
<pre>
Maximum length of the name of the sending station
</pre>
 */
	public Integer senderNameCap;

	/** 
 
<pre>
Maximum length of the name of the receiving station
</pre>
 */
	public Integer recipientNameCap;

	/** 
 
<pre>
Maximum length of the comment field
</pre>
 */
	public Integer commentCap;

	/**
	 * This method create a new instance of {@link FaxCoverSheetOptionsCap}.
	 * 
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link FaxCoverSheetOptionsCap}.
	 */
	public static FaxCoverSheetOptionsCap create(DataTypeCreator types, Object context,String dtName) {
		FaxCoverSheetOptionsCap retval = new FaxCoverSheetOptionsCap();
		retval.extraFields = types.populateCompoundObject(context,retval, dtName);
		return retval;
	}
	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// If the override handles the class, no field is visited and super.visitFields is skipped
		// as well.
		if (FieldVisitorOverride.visitFields(this, FaxCoverSheetOptionsCap.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// Each cap is visited with its own bound pair. All three pairs are equal, but changing one
		// leaves the others untouched.
		this.senderNameCap = visitor.visitField(originator, "senderNameCap", this.senderNameCap, Integer.class, false, SENDERNAMECAP_LOW_BOUND, SENDERNAMECAP_HIGH_BOUND);
		this.recipientNameCap = visitor.visitField(originator, "recipientNameCap", this.recipientNameCap, Integer.class, false, RECIPIENTNAMECAP_LOW_BOUND, RECIPIENTNAMECAP_HIGH_BOUND);
		this.commentCap = visitor.visitField(originator, "commentCap", this.commentCap, Integer.class, false, COMMENTCAP_LOW_BOUND, COMMENTCAP_HIGH_BOUND);
	}
}
