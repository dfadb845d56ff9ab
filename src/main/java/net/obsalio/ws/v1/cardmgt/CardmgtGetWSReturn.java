/*
 * Response structure for the cardmgt get call: request options echoed back as a
 * RequestOptionsResponse, the contentFilter list, and the service details as body. create builds
 * it through a DataTypeCreator, and visitFields walks the fields in the order requestOptions,
 * contentFilter, body.
 */
package net.obsalio.ws.v1.cardmgt;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.WebServiceServiceDetails;

public class CardmgtGetWSReturn extends StructureTypeBase
{
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	public RequestOptionsResponse requestOptions;

	/**
	 * Unlike the request side, the filter list here is marked not omittable.
	 */
	@Features({})
	@Omittable(false)
	public List<String> contentFilter;

	public WebServiceServiceDetails body;

	public static CardmgtGetWSReturn create(DataTypeCreator creator, Object data, String localName)
	{
		CardmgtGetWSReturn result = new CardmgtGetWSReturn();
		// The inherited extraFields receives the result of populateCompoundObject.
		result.extraFields = creator.populateCompoundObject(data, result, localName);
		return result;
	}


	public List<String> getContentFilter()
	{
		// Returns the stored list, creating an empty one when it is absent, so the result is never
		// null.
		if( contentFilter==null )
			contentFilter = new ArrayList<String>();
		return contentFilter;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object data)
	{
		// When the override reports that it handled the visit, the default walk is skipped.
		if(FieldVisitorOverride.visitFields(this, CardmgtGetWSReturn.class, visitor, data))
			return;
		super.visitFields(visitor, data);
		requestOptions = visitor.visitField(data, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
		// Each visit result is written back to its field, and contentFilter is passed the 255
		// limit.
		contentFilter = visitor.visitField(data, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		body = visitor.visitField(data, "body", body, WebServiceServiceDetails.class, false);
	}

}
