package net.obsalio.ws.v1.device.systemdev.filestores;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Extends GetFileStoresParams, so super.visitFields visits the selectBy lists before the paging
 * and wrapper fields below.
 */
public class FileStoresGetWSParams extends GetFileStoresParams {

    /**
     * Returns the base type to match the parent's static create, but the object built is always a
     * FileStoresGetWSParams.
     */
    public static GetFileStoresParams create( DataTypeCreator dataTypeCreator,
                                              Object context,
                                              String responsePath)
    {
        return FileStoresGetWSParams.createSpecific(dataTypeCreator, context, responsePath);
    }

    public static FileStoresGetWSParams createSpecific( DataTypeCreator dataTypeCreator,
                                                        Object context,
                                                        String responsePath)
    {
        FileStoresGetWSParams result = new FileStoresGetWSParams();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	/**
	 * Max length of string for the jsWrapper parameter
	 */
	public static final long JSWRAPPER_MAX_LENGTH = 63;

	/**
	 * Max length of string elements for the contentFilter parameter
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	/**
	 * Low bound for the maxResults parameter
	 */
	public static final long MAXRESULTS_LOW_BOUND = 0;

	/**
	 * High bound for the maxResults parameter
	 */
	public static final long MAXRESULTS_HIGH_BOUND = 2147483647;

	/**
	 * Low bound for the startIndex parameter
	 */
	public static final long STARTINDEX_LOW_BOUND = 1;

	/**
	 * High bound for the startIndex parameter
	 */
	public static final long STARTINDEX_HIGH_BOUND = 2147483647;

	/**
	 * Optional list of content filter words.
	 */
	public List<String> getContentFilter() {
		// Created on first access, so adding filter words never needs a null check. After that,
		// visitFields sees an empty list.
		if (contentFilter == null) {
			contentFilter = new ArrayList<>();
		}

		return contentFilter;
	}

	/**
	 * Request options
	 */
	public RequestOptionsRequest requestOptions;

	/**
	 * Specifies a JavaScript wrapper function that the WebServices response
	 * should be passed through.
	 */
	public String jsWrapper;

	/**
	 * Optional list of content filter words.
	 */
	@Features({})
	@Omittable(true)
	public List<String> contentFilter;

	/**
	 * Max count of results that will be returned.
	 */
	public Integer maxResults;

	/**
	 * The index of the first item to be included in the response set.
	 * This value is 1-based, therefore the first possible value is 1.
	 */
	public Integer startIndex;

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		if(FieldVisitorOverride.visitFields(this, FileStoresGetWSParams.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		requestOptions = visitor.visitField( context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
		// jsWrapper may be at most 63 characters.
		jsWrapper = visitor.visitField( context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		// The 255 limit applies to each filter word, not to how many words the list holds.
		contentFilter = visitor.visitField( context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		// maxResults may be 0, but startIndex starts at 1 because it is 1-based. For example,
		// startIndex 11 with maxResults 10 selects items 11 to 20.
		maxResults = visitor.visitField( context, "maxResults", maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
		startIndex = visitor.visitField( context, "startIndex", startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
	}
}
