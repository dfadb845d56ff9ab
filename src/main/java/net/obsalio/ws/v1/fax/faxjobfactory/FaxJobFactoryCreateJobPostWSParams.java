/*
 * Holds the request parameters for creating a fax send job. It adds request options, a
 * length-limited jsWrapper string and a contentFilter string list to the inherited
 * CreateFaxJobParams fields. create and createConcrete both build an empty object and let the
 * DataTypeCreator fill it from the input. visitFields then walks the inherited fields first and
 * the three own fields after them in a fixed order.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Parameters used to create a Fax Send job. They extend the
 * CreateFaxJobParams base datatype.
 */
public class FaxJobFactoryCreateJobPostWSParams extends CreateFaxJobParams {

	public final static long CONTENTFILTER_MAX_LENGTH = 255L;

	public final static long JSWRAPPER_MAX_LENGTH = 63L;

	/**
	 * Declared with the base return type CreateFaxJobParams. Callers that need the concrete class
	 * call createConcrete, which builds the same object.
	 */
	public static CreateFaxJobParams create(
			DataTypeCreator c, Object input, String tag) {
		return createConcrete(c, input, tag);
	}

	public static FaxJobFactoryCreateJobPostWSParams createConcrete(
			DataTypeCreator c, Object input, String tag) {
		FaxJobFactoryCreateJobPostWSParams object = new FaxJobFactoryCreateJobPostWSParams();
		// populateCompoundObject fills the new object's fields from input, and its return value is
		// kept in extraFields.
		object.extraFields = c.populateCompoundObject(input, object, tag);
		return object;
	}

	public RequestOptionsRequest requestOptions;

	public String jsWrapper;

	@Omittable(true)
	@Features({})
	public List<String> contentFilter;

	public List<String> getContentFilter() {
		// The list is created on first access, so once this getter has run a visitor sees an empty
		// list instead of null.
		if(contentFilter == null) {
			contentFilter = new ArrayList<String>();
		}
		return contentFilter;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object argument) {
		if(FieldVisitorOverride.visitFields(
				this, FaxJobFactoryCreateJobPostWSParams.class, visitor,
				argument)) {
			return;
		}
		super.visitFields(visitor, argument);
		requestOptions = visitor.visitField(argument, "requestOptions",
				requestOptions, RequestOptionsRequest.class, false);
		jsWrapper = visitor.visitField(argument, "jsWrapper",
				jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		contentFilter = visitor.visitField(argument, "contentFilter",
				contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	}
}
