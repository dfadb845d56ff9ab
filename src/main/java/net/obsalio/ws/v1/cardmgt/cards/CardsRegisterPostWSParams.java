/*
 * Request parameters for registering a card, extending CardRegisterParams with request options, a
 * jsWrapper string and an optional contentFilter. createConcrete builds the instance through a
 * DataTypeCreator, and create forwards to it, so callers typed against CardRegisterParams get this
 * subclass. visitFields lets CardRegisterParams visit first, then reports the three fields with
 * their length limits.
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

public class CardsRegisterPostWSParams extends CardRegisterParams
{
	/**
	 * Limits of 63 and 255 are passed to the visitor for jsWrapper and contentFilter.
	 */
	public static final long JSWRAPPER_MAX_LENGTH = 63;
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	public RequestOptionsRequest requestOptions;

	public String jsWrapper;

	@Features({})
	@Omittable(true)
	public List<String> contentFilter;

	/**
	 * Keeps the parent's return type so this method hides CardRegisterParams.create; use createConcrete
	 * to get the concrete type.
	 */
	public static CardRegisterParams create(DataTypeCreator creator, Object data, String localName)
	{
		// Forwarding keeps a single construction path for both methods.
		return createConcrete(creator, data, localName);
	}

	public static CardsRegisterPostWSParams createConcrete(DataTypeCreator creator, Object data, String localName)
	{
		CardsRegisterPostWSParams result = new CardsRegisterPostWSParams();
		// The value returned by populateCompoundObject is kept in the inherited extraFields.
		result.extraFields = creator.populateCompoundObject(data, result, localName);
		return result;
	}


	public List<String> getContentFilter()
	{
		// Returns the stored list, first creating an empty one when the field is null.
		if( contentFilter==null )
			contentFilter = new ArrayList<String>();
		return contentFilter;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object data)
	{
		if(FieldVisitorOverride.visitFields(this, CardsRegisterPostWSParams.class, visitor, data))
			return;
		// CardRegisterParams declares no fields, so its visit adds only its override check and the
		// base walk before these three.
		super.visitFields(visitor, data);
		requestOptions = visitor.visitField(data, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
		jsWrapper = visitor.visitField(data, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		contentFilter = visitor.visitField(data, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	}

}
