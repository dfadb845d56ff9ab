/*
 * Query parameters for listing cards. They extend GetCardsParams with request options, jsWrapper,
 * an optional contentFilter, and the paging values maxResults and startIndex. create and
 * createConcrete both build the instance through a DataTypeCreator. visitFields first lets
 * GetCardsParams visit, then reports these five fields with their limits.
 */
package net.obsalio.ws.v1.cardmgt.cards;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class CardsGetWSParams extends GetCardsParams
{
	public static final long JSWRAPPER_MAX_LENGTH = 63;
	public static final long CONTENTFILTER_MAX_LENGTH = 255;
	/**
	 * maxResults may range from 0 up to 2147483647, the int maximum, while startIndex starts at 1,
	 * so a startIndex of 0 falls outside its declared range.
	 */
	public static final long MAXRESULTS_LOW_BOUND = 0;
	public static final long MAXRESULTS_HIGH_BOUND = 2147483647;
	public static final long STARTINDEX_LOW_BOUND = 1;
	public static final long STARTINDEX_HIGH_BOUND = 2147483647;

	public RequestOptionsRequest requestOptions;

	public String jsWrapper;

	@Features({})
	@Omittable(true)
	public List<String> contentFilter;

	public Integer maxResults;

	public Integer startIndex;

	/**
	 * Keeps the parent's return type so this method hides GetCardsParams.create with the same
	 * signature; use createConcrete to get the concrete CardsGetWSParams.
	 */
	public static GetCardsParams create(DataTypeCreator creator, Object data, String localName)
	{
		// Delegates so that both entry points build the same concrete instance.
		return createConcrete(creator, data, localName);
	}

	public static CardsGetWSParams createConcrete(DataTypeCreator creator, Object data, String localName)
	{
		CardsGetWSParams result = new CardsGetWSParams();
		// populateCompoundObject receives the new instance, and its result becomes extraFields.
		result.extraFields = creator.populateCompoundObject(data, result, localName);
		return result;
	}


	public List<String> getContentFilter()
	{
		// Created lazily so callers can append filter entries without a null check.
		if( contentFilter==null )
			contentFilter = new ArrayList<String>();
		return contentFilter;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object data)
	{
		// This class literal differs from the one GetCardsParams passes in its own visitFields,
		// which runs next through super.
		if(FieldVisitorOverride.visitFields(this, CardsGetWSParams.class, visitor, data))
			return;
		// GetCardsParams declares no fields of its own, so this call adds only its override check
		// and the base walk.
		super.visitFields(visitor, data);
		requestOptions = visitor.visitField(data, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
		jsWrapper = visitor.visitField(data, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		contentFilter = visitor.visitField(data, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		maxResults = visitor.visitField(data, "maxResults", maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
		// Paging fields are reported last, each with its low and high bound.
		startIndex = visitor.visitField(data, "startIndex", startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
	}

}
