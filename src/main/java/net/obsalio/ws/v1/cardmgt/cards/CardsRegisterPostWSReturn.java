/*
 * Reply to a card registration: request options, the contentFilter list and a CardRegisterReturn
 * body holding the authSequenceId. create fills it through a DataTypeCreator, and visitFields
 * reports the three fields in order after the base class.
 */
package net.obsalio.ws.v1.cardmgt.cards;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class CardsRegisterPostWSReturn extends StructureTypeBase
{
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	public RequestOptionsResponse requestOptions;

	/**
	 * The filter list is marked not omittable in this reply.
	 */
	@Features({})
	@Omittable(false)
	public List<String> contentFilter;

	public CardRegisterReturn body;

	public static CardsRegisterPostWSReturn create(DataTypeCreator creator, Object data, String localName)
	{
		CardsRegisterPostWSReturn result = new CardsRegisterPostWSReturn();
		// The result of populateCompoundObject is kept in extraFields.
		result.extraFields = creator.populateCompoundObject(data, result, localName);
		return result;
	}


	public List<String> getContentFilter()
	{
		// Creates and stores the list lazily, so callers never see null.
		if( contentFilter==null )
			contentFilter = new ArrayList<String>();
		return contentFilter;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object data)
	{
		// A true result from the override skips the default walk.
		if(FieldVisitorOverride.visitFields(this, CardsRegisterPostWSReturn.class, visitor, data))
			return;
		super.visitFields(visitor, data);
		requestOptions = visitor.visitField(data, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
		contentFilter = visitor.visitField(data, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		// The body is a nested structure, passed with its class and no limits.
		body = visitor.visitField(data, "body", body, CardRegisterReturn.class, false);
	}

}
