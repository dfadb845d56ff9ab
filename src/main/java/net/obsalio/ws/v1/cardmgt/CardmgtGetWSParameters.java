/*
 * Request parameter structure for the cardmgt get call, holding request options, a jsWrapper
 * string and an optional contentFilter list. create builds an instance through a DataTypeCreator.
 * visitFields reports each field to a FieldVisitor together with its length limit.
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
import net.obsalio.ws.v1.RequestOptionsRequest;

public class CardmgtGetWSParameters extends StructureTypeBase
{
	/**
	 * Length limits passed to the visitor in visitFields: 63 for jsWrapper and 255 for
	 * contentFilter.
	 */
	public static final long JSWRAPPER_MAX_LENGTH = 63;
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	public RequestOptionsRequest requestOptions;

	public String jsWrapper;

	@Features({})
	@Omittable(true)
	public List<String> contentFilter;

	public static CardmgtGetWSParameters create(DataTypeCreator creator, Object data, String localName)
	{
		CardmgtGetWSParameters result = new CardmgtGetWSParameters();
		// populateCompoundObject receives the new instance along with the raw data and name, and
		// whatever it returns is kept in the inherited extraFields.
		result.extraFields = creator.populateCompoundObject(data, result, localName);
		return result;
	}


	public List<String> getContentFilter()
	{
		// Creates and stores an empty list on first access, so callers never get null and items
		// they add stay on the object.
		if( contentFilter==null )
			contentFilter = new ArrayList<String>();
		return contentFilter;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object data)
	{
		// An override may take over the whole visit; when it returns true, the default field walk
		// below is skipped.
		if(FieldVisitorOverride.visitFields(this, CardmgtGetWSParameters.class, visitor, data))
			return;
		// Base-class fields are visited before this class's fields, and each visit result is
		// assigned back, so a visitor may replace a field's value.
		super.visitFields(visitor, data);
		requestOptions = visitor.visitField(data, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
		jsWrapper = visitor.visitField(data, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		contentFilter = visitor.visitField(data, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	}
}
