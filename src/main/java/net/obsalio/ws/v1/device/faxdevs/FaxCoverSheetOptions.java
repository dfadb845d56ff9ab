package net.obsalio.ws.v1.device.faxdevs;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * <pre>
 * This object represents the configuration of the fax coversheet page destined to receiving station.
 * </pre>
 * 
 */
public class FaxCoverSheetOptions extends StructureTypeBase {
	
	/**
	 * Length limits passed to the visitor: 30 for each name and 128 for comment. They are fixed
	 * here; this class never consults the device-reported limits in FaxCoverSheetOptionsCap.
	 */
	public static final long SENDERNAME_MAX_LENGTH = 30L;
	
	public static final long RECIPIENTNAME_MAX_LENGTH = 30L;
	
	public static final long COMMENT_MAX_LENGTH = 128L;

	/** 
 
<pre>
When "true" fax coversheet will be generated for outgoing faxes.
</pre>
 */
	public Boolean enabled;

	/** 
 
<pre>
Sender's name (to be printed on the fax cover sheet page).
</pre>
 */
	public String senderName;

	/** 
 
<pre>
Receiver's name (to be printed on the fax cover sheet page).
</pre>
 */
	public String recipientName;

	/** 
 
<pre>
Short text message to be printed on the cover sheet page.
</pre>
 */
	public String comment;

	/**
	 * This method create a new instance of {@link FaxCoverSheetOptions}.
	 * 
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link FaxCoverSheetOptions}.
	 */
	public static FaxCoverSheetOptions create(DataTypeCreator types, Object context,String dtName) {
		FaxCoverSheetOptions retval = new FaxCoverSheetOptions();
		retval.extraFields = types.populateCompoundObject(context,retval, dtName);
		return retval;
	}
	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, FaxCoverSheetOptions.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// Nothing here ties the text fields to enabled. They are visited whether or not enabled is
		// true.
		this.enabled = visitor.visitField(originator, "enabled", this.enabled, Boolean.class, false);
		this.senderName = visitor.visitField(originator, "senderName", this.senderName, String.class, false, SENDERNAME_MAX_LENGTH);
		this.recipientName = visitor.visitField(originator, "recipientName", this.recipientName, String.class, false, RECIPIENTNAME_MAX_LENGTH);
		this.comment = visitor.visitField(originator, "comment", this.comment, String.class, false, COMMENT_MAX_LENGTH);
	}
}
