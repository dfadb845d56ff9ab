package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * &laquo;Type&raquo; SmartcardsGetWSParams.<br><p>
 * Extends GetSmartCardsParams with the request options of the get
 * method.</p>
 */
public class SmartcardsGetWSParams extends GetSmartCardsParams
{

	/** &laquo;MaxLength&raquo; JsWrapper. */
	public final static long JSWRAPPER_MAX_LENGTH = 63;

	/** &laquo;MinValue&raquo; &laquo;MaxValue&raquo; StartIndex. */
	public final static long STARTINDEX_LOW_BOUND = 1;
	/** &laquo;MinValue&raquo; &laquo;MaxValue&raquo; StartIndex. */
	public final static long STARTINDEX_HIGH_BOUND = 2147483647;

	/** &laquo;MinValue&raquo; &laquo;MaxValue&raquo; MaxResults. */
	public final static long MAXRESULTS_LOW_BOUND = 0;
	/** &laquo;MinValue&raquo; &laquo;MaxValue&raquo; MaxResults. */
	public final static long MAXRESULTS_HIGH_BOUND = 2147483647;

	/** &laquo;MaxLength&raquo; ContentFilter. */
	public final static long CONTENTFILTER_MAX_LENGTH = 255;

	/** See RequestOptions. */
	public RequestOptionsRequest requestOptions;

	/**
	 * The user-defined name of JavaScript function. If JSWrapper is defined the
	 * return object should be wrapped to function with specified name.
	 */
	public String jsWrapper;

	/** Index of the first entry to return. */
	public Integer startIndex;

	/** Maximum number of entries to append to the output array. */
	public Integer maxResults;

	/** Optional list of filters to select the content of large subobjects. */
	@Features({})
	@Omittable(true)
	public List<String> contentFilter;


	 /**
	  * This hides GetSmartCardsParams.create with the same signature. Callers going through either
	  * class get a SmartcardsGetWSParams instance. Use createConcrete when the concrete type is needed.
	  */
	 static public GetSmartCardsParams create(DataTypeCreator dataTypeCreator, Object data, String field) {
		return createConcrete(dataTypeCreator, data, field);
	}
	
	 static public SmartcardsGetWSParams createConcrete(DataTypeCreator dataTypeCreator, Object data, String field) {
		final SmartcardsGetWSParams result = new SmartcardsGetWSParams();
		result.extraFields = dataTypeCreator.populateCompoundObject(data, result, field);
		return result;
	}
	
	/**
	 * Never returns null. A null contentFilter becomes a stored empty list.
	 */
	public List<String> getContentFilter()
	{
		if (contentFilter == null)
			contentFilter = new ArrayList<String>();
		return contentFilter;
	}

	@Override
	 public void visitFields(FieldVisitor visitor, Object data)
	{
		if (!FieldVisitorOverride.visitFields(this, SmartcardsGetWSParams.class, visitor, data))
		{
			// GetSmartCardsParams fields are visited first, then the request options.
			super.visitFields(visitor, data);

			requestOptions = visitor.visitField(data, "requestOptions", requestOptions, RequestOptionsRequest.class, false);

			// jsWrapper is passed with a limit of 63 characters.
			jsWrapper = visitor.visitField(data, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);

			// contentFilter is a list field passed with a 255-character limit, the same limit the
			// return type uses.
			contentFilter = visitor.visitField(data, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

			// maxResults has a lower bound of 0, so asking for zero entries stays within range. It
			// is visited before startIndex, unlike the declaration order.
			maxResults = visitor.visitField(data, "maxResults", maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);

			// startIndex has a lower bound of 1, so indexes are 1-based and 0 is out of range. Per
			// the field docs, a startIndex of 1 with a maxResults of 10 asks for the first ten
			// entries.
			startIndex = visitor.visitField(data, "startIndex", startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
		}
	}

}
