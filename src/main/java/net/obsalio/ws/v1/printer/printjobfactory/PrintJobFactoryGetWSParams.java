/*
 * Extends GetJobFactoryParams with request options, a jsWrapper string and a contentFilter list,
 * mirroring the fields of PrintJobFactoryCreateJobPostWSParams. create keeps the base return type
 * while createConcrete returns this class, and both fill one new instance through
 * populateCompoundObject. visitFields adds the three fields after the inherited ones unless
 * FieldVisitorOverride handles the instance.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;
import net.obsalio.ws.v1.jobmgt.GetJobFactoryParams;

public class PrintJobFactoryGetWSParams extends GetJobFactoryParams
{
	public PrintJobFactoryGetWSParams() { }

	/**
	 * Keeps the base return type GetJobFactoryParams; createConcrete builds the same instance but
	 * returns the concrete type.
	 */
	public static GetJobFactoryParams create(DataTypeCreator creator, Object context, String key)
	{
		return PrintJobFactoryGetWSParams.createConcrete(creator, context, key);
	}

	public static PrintJobFactoryGetWSParams createConcrete(DataTypeCreator creator, Object context, String key)
	{
		PrintJobFactoryGetWSParams o = new PrintJobFactoryGetWSParams();
		o.extraFields = creator.populateCompoundObject(context, o, key);
		return o;
	}

	public RequestOptionsRequest requestOptions;
	public String jsWrapper;
	public static final long JSWRAPPER_MAX_LENGTH = 63l;
	@Features({})
	@Omittable(value = true)
	public java.util.List<String> contentFilter;
	/**
	 * A null contentFilter gets a new empty list on first call, so the visit then receives that
	 * list rather than null.
	 */
	public java.util.List<String> getContentFilter()
	{
		if(contentFilter == null) { contentFilter = new java.util.ArrayList<String>(); }
		return contentFilter;
	}
	public static final long CONTENTFILTER_MAX_LENGTH = 255l;

	@Override public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, PrintJobFactoryGetWSParams.class, visitor, context))
		{
		// Inherited fields from GetJobFactoryParams are visited before the three below.
		super.visitFields(visitor, context);
		requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
		jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		// The List flag true comes before the per-string length limit of 255, and the result is
		// cast to a raw List before assignment.
		contentFilter = (java.util.List)(visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH));
		}
	}

}
