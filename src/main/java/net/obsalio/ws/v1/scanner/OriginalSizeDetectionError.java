/*
 * A field-less status returned by copy, fax-send and scan job creation; create fills it through
 * the data creator, and visitFields walks only what it inherits from its base.
 */
package net.obsalio.ws.v1.scanner;

/**
 * Returned by scan, copy and fax send job creation when detection of the
 * original size fails.
 */
@SuppressWarnings("all")
public class OriginalSizeDetectionError extends net.obsalio.ws.StructureTypeBase implements net.obsalio.ws.v1.CreateCopyJobStatus, net.obsalio.ws.v1.CreateFaxSendJobStatus, net.obsalio.ws.v1.scanner.scanjobfactory.CreateScanJobStatus {


	public static OriginalSizeDetectionError create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey) {
		OriginalSizeDetectionError retval = new OriginalSizeDetectionError();
		retval.extraFields = creator.populateCompoundObject(context, retval, fieldKey);
		return retval;
	}


	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		// When the override hook claims this class by returning true, the inherited fields are not
		// visited at all.
		if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, OriginalSizeDetectionError.class, visitor, context)) { return; }
		super.visitFields(visitor, context);
	}
}
