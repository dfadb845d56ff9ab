package net.obsalio.ws.v1.scanner;

@SuppressWarnings("all")
public class ScannerGetWSParameters extends net.obsalio.ws.StructureTypeBase {

	/**
	 * The request options
	 */
	public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;

	/**
	 * The JavaScript wrapper to be added around the response
	 */
	public String jsWrapper;
	public static final long JSWRAPPER_MAX_LENGTH = 63L;

	/**
	 * Allows the client to decide what parts of the payload it is
	 * interested in.
	 */
	@net.obsalio.ws.Features(value={})
	@net.obsalio.ws.Omittable(value=true)
	public java.util.List<String> contentFilter;
	public static final long CONTENTFILTER_MAX_LENGTH = 255L;

	public static ScannerGetWSParameters create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey) {
		ScannerGetWSParameters retval = new ScannerGetWSParameters();
		retval.extraFields = creator.populateCompoundObject(context, retval, fieldKey);
		return retval;
	}

	/** Getter for the lazily initialized field 'contentFilter' */
	public java.util.List<String> getContentFilter() {
		// Creates the list on first access; the field stays null, and may be omitted, until then.
		if (this.contentFilter == null) { this.contentFilter = new java.util.ArrayList<String>(); }
		return this.contentFilter;
	}

	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, ScannerGetWSParameters.class, visitor, context)) { return; }
		super.visitFields(visitor, context);
		requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
		// The last argument is the length limit handed to the visitor, the same value as
		// JSWRAPPER_MAX_LENGTH.
		jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		// true marks a list.
		contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	}
}
