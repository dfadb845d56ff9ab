/*
 * Holds the request parameters for reading fax send job parameters, options and defaults,
 * extending GetJobFactoryParams. It adds request options, a jsWrapper string limited to 63 and a
 * contentFilter list limited to 255. Instances come from create or createConcrete, which populate
 * an empty object through the DataTypeCreator. visitFields visits the inherited fields before the
 * own ones.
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
import net.obsalio.ws.v1.jobmgt.GetJobFactoryParams;

/**
 * Parameters used to get Fax Send job parameters, options, and defaults.
 * They extend the GetJobFactoryParams base datatype.
 */
public class FaxJobFactoryGetWSParams extends GetJobFactoryParams {

	public final static long CONTENTFILTER_MAX_LENGTH = 255L;

	public final static long JSWRAPPER_MAX_LENGTH = 63L;

	/**
	 * Returns the base type GetJobFactoryParams. Use createConcrete to get a FaxJobFactoryGetWSParams
	 * reference.
	 */
	public static GetJobFactoryParams create(
			DataTypeCreator c, Object input, String tag) {
		// create delegates to createConcrete, so both entry points build the same
		// FaxJobFactoryGetWSParams and only the declared return type differs.
		return createConcrete(c, input, tag);
	}

	public static FaxJobFactoryGetWSParams createConcrete(
			DataTypeCreator c, Object input, String tag) {
		FaxJobFactoryGetWSParams object = new FaxJobFactoryGetWSParams();
		object.extraFields = c.populateCompoundObject(input, object, tag);
		return object;
	}

	public RequestOptionsRequest requestOptions;

	public String jsWrapper;

	@Omittable(true)
	@Features({})
	public List<String> contentFilter;

	public List<String> getContentFilter() {
		if(contentFilter == null) {
			contentFilter = new ArrayList<String>();
		}
		return contentFilter;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object argument) {
		// When FieldVisitorOverride returns true it has handled the walk for this class, and none
		// of the default visits below run, not even the inherited ones.
		if(FieldVisitorOverride.visitFields(
				this, FaxJobFactoryGetWSParams.class, visitor,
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
