package net.obsalio.ws.v1.scanner;

@SuppressWarnings("all")
public class ScannerGetWSReturn extends net.obsalio.ws.StructureTypeBase {

	/**
	 * Used to communicate the response to the request options.
	 */
	public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;

	/**
	 * The response payload as filtered by the content filter.
	 */
	public net.obsalio.ws.v1.WebServiceServiceDetails body;

	/**
	 * Lists the value of the content filter used on the request.
	 */
	@net.obsalio.ws.Features(value={})
	@net.obsalio.ws.Omittable(value=false)
	public java.util.List<String> contentFilter;
	public static final long CONTENTFILTER_MAX_LENGTH = 255L;

	public static ScannerGetWSReturn create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey) {
		ScannerGetWSReturn retval = new ScannerGetWSReturn();
		retval.extraFields = creator.populateCompoundObject(context, retval, fieldKey);
		return retval;
	}

	/** Getter for the lazily initialized field 'contentFilter' */
	public java.util.List<String> getContentFilter() {
		// Lazily creates the list so callers can append without a null check.
		if (this.contentFilter == null) { this.contentFilter = new java.util.ArrayList<String>(); }
		return this.contentFilter;
	}

	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, ScannerGetWSReturn.class, visitor, context)) { return; }
		super.visitFields(visitor, context);
		requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
		// contentFilter is visited before body, which differs from the declaration order.
		contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		body = visitor.visitField(context, "body", this.body, net.obsalio.ws.v1.WebServiceServiceDetails.class, false);
	}
}
