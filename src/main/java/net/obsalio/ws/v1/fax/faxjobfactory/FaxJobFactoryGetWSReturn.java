/*
 * Holds the reply to a fax job factory get request: response options, a contentFilter list and a
 * FaxJobFactory body. create makes an empty instance and has the DataTypeCreator fill it from
 * input. visitFields passes the base fields first, then requestOptions, contentFilter and body,
 * and assigns back each value the visitor returns.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * All parameters returned for the FaxJobFactory get request
 */
public class FaxJobFactoryGetWSReturn extends StructureTypeBase {

	public final static long CONTENTFILTER_MAX_LENGTH = 255L;

	/**
	 * Returns the concrete type directly. There is no createConcrete here, unlike the params classes.
	 */
	public static FaxJobFactoryGetWSReturn create(
			DataTypeCreator c, Object input, String tag) {
		FaxJobFactoryGetWSReturn object = new FaxJobFactoryGetWSReturn();
		object.extraFields = c.populateCompoundObject(input, object, tag);
		return object;
	}

	public RequestOptionsResponse requestOptions;

	@Omittable(false)
	@Features({})
	public List<String> contentFilter;

	public List<String> getContentFilter() {
		// contentFilter stays null until this getter or the visitor assigns it, and the getter
		// substitutes an empty list.
		if(contentFilter == null) {
			contentFilter = new ArrayList<String>();
		}
		return contentFilter;
	}

	public FaxJobFactory body;

	@Override
	public void visitFields(FieldVisitor visitor, Object argument) {
		if(FieldVisitorOverride.visitFields(
				this, FaxJobFactoryGetWSReturn.class, visitor,
				argument)) {
			return;
		}
		super.visitFields(visitor, argument);
		requestOptions = visitor.visitField(argument, "requestOptions",
				requestOptions, RequestOptionsResponse.class, false);
		// contentFilter is visited as a list (true flag), and the 255 limit is passed to the
		// visitor.
		contentFilter = visitor.visitField(argument, "contentFilter",
				contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		body = visitor.visitField(argument, "body",
				body, FaxJobFactory.class, false);
	}
}
