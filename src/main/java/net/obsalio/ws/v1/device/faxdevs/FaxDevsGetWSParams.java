package net.obsalio.ws.v1.device.faxdevs;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * <pre>
 * Additional parameters supported by the fax web service.
 * </pre>
 * 
 */
public class FaxDevsGetWSParams extends GetFaxDevsParams {
	
	/**
	 * jsWrapper is limited to 63 characters and contentFilter paths to 255.
	 */
	public static final long JSWRAPPER_MAX_LENGTH = 63L;
	
	public static final long CONTENTFILTER_MAX_LENGTH = 255L;
	
	/**
	 * maxResults may be 0, but startIndex starts at 1, so the first element is index 1. Going by
	 * the field descriptions, startIndex 11 with maxResults 10 asks for elements 11 to 20.
	 */
	public static final long MAXRESULTS_LOW_BOUND = 0L;
	public static final long MAXRESULTS_HIGH_BOUND = 2147483647L;
	public static final long STARTINDEX_LOW_BOUND = 1L;
	public static final long STARTINDEX_HIGH_BOUND = 2147483647L;

	/**
<pre>
Options for the request.
</pre>
	 */
	public RequestOptionsRequest requestOptions;

	/**
<pre>
Determines if the value is wrapped as a javascript object and its value.
</pre>
	 */
	public String jsWrapper;

	/**
<pre>
Element paths to search content. Commonly used to filter based on names.
</pre>
	 */
	@Features({})
	@Omittable(true)
	public List<String> contentFilter;

	/**
<pre>
Maximum number of results returned.
</pre>
	 */
	public Integer maxResults;

	/**
<pre>
Element index of the first results of the view.
</pre>
	 */
	public Integer startIndex;

	/**
	 * This method create a new instance of {@link FaxDevsGetWSParams}.
	 * 
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link FaxDevsGetWSParams}.
	 */
	public static GetFaxDevsParams create(DataTypeCreator types, Object context,String dtName) {
		// create is declared to return GetFaxDevsParams. createConcrete builds the same object typed as
		// FaxDevsGetWSParams for callers that need the subclass fields.
		GetFaxDevsParams retval =   createConcrete(types, context,dtName);
		return retval;
	}
	public static FaxDevsGetWSParams createConcrete(DataTypeCreator types, Object context,String dtName) {
		FaxDevsGetWSParams retval = new FaxDevsGetWSParams();
		retval.extraFields = types.populateCompoundObject(context,retval, dtName);
		return retval;
	}
	/** 
 @see #contentFilter
	 */
	public List<String> getContentFilter() {
		if (this.contentFilter == null) {
			this.contentFilter = new ArrayList<String>();
		}
		return this.contentFilter;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, FaxDevsGetWSParams.class, visitor, originator)) {
			return;
		}
		// The GetFaxDevsParams fields are visited first, then these five in declaration order.
		super.visitFields(visitor, originator);
		this.requestOptions = visitor.visitField(originator, "requestOptions", this.requestOptions, RequestOptionsRequest .class, false);
		this.jsWrapper = visitor.visitField(originator, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		this.contentFilter = visitor.visitField(originator, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		this.maxResults = visitor.visitField(originator, "maxResults", this.maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
		this.startIndex = visitor.visitField(originator, "startIndex", this.startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
	}
}
