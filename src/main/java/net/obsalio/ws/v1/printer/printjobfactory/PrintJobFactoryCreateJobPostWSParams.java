/*
 * Extends CreatePrintJobParams with request options, a jsWrapper string of at most 63 characters
 * and a list of contentFilter strings. These three fields are visited after the inherited ones.
 * create and createConcrete share one construction path, so both yield the same filled instance. A
 * PrintJobConflict refers back to the CreatePrintJobParams type that this class extends.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class PrintJobFactoryCreateJobPostWSParams extends CreatePrintJobParams
{
	public PrintJobFactoryCreateJobPostWSParams() { }

	/**
	 * Keeps the base return type CreatePrintJobParams; createConcrete builds the same instance but
	 * returns the concrete type.
	 */
	public static CreatePrintJobParams create(DataTypeCreator creator, Object context, String key)
	{
		return PrintJobFactoryCreateJobPostWSParams.createConcrete(creator, context, key);
	}

	public static PrintJobFactoryCreateJobPostWSParams createConcrete(DataTypeCreator creator, Object context, String key)
	{
		PrintJobFactoryCreateJobPostWSParams o = new PrintJobFactoryCreateJobPostWSParams();
		o.extraFields = creator.populateCompoundObject(context, o, key);
		return o;
	}

	public RequestOptionsRequest requestOptions;
	public String jsWrapper;
	public static final long JSWRAPPER_MAX_LENGTH = 63l;
	/**
	 * Here contentFilter is marked Omittable true, while the matching field in
	 * PrintJobFactoryCreateJobPostWSReturn is marked false.
	 */
	@Features({})
	@Omittable(value = true)
	public java.util.List<String> contentFilter;
	public java.util.List<String> getContentFilter()
	{
		if(contentFilter == null) { contentFilter = new java.util.ArrayList<String>(); }
		return contentFilter;
	}
	/**
	 * Applies to contentFilter and is passed after the list flag true in the visit.
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255l;

	@Override public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, PrintJobFactoryCreateJobPostWSParams.class, visitor, context))
		{
		super.visitFields(visitor, context);
		requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
		jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		// The visitor's result is cast to a raw List before it is stored in the List of String
		// field.
		contentFilter = (java.util.List)(visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH));
		}
	}

}
