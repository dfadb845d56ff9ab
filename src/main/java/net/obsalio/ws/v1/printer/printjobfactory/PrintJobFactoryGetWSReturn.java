/*
 * Holds the reply to a job factory request: response options, a contentFilter list and a
 * PrintJobFactory body. create fills a new instance through a DataTypeCreator. visitFields visits
 * the three fields after the base class fields, unless FieldVisitorOverride reports the instance
 * as already handled.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class PrintJobFactoryGetWSReturn extends StructureTypeBase
{
	public PrintJobFactoryGetWSReturn() { }

	public static PrintJobFactoryGetWSReturn create(DataTypeCreator creator, Object context, String key)
	{
		PrintJobFactoryGetWSReturn o = new PrintJobFactoryGetWSReturn();
		o.extraFields = creator.populateCompoundObject(context, o, key);
		return o;
	}

	public RequestOptionsResponse requestOptions;
	@Features({})
	@Omittable(value = false)
	public java.util.List<String> contentFilter;
	public java.util.List<String> getContentFilter()
	{
		if(contentFilter == null) { contentFilter = new java.util.ArrayList<String>(); }
		return contentFilter;
	}
	/**
	 * Passed to visitField as the limit for each contentFilter entry.
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255l;
	public PrintJobFactory body;

	@Override public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, PrintJobFactoryGetWSReturn.class, visitor, context))
		{
		super.visitFields(visitor, context);
		requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
		contentFilter = (java.util.List)(visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH));
		// The body is visited last, so a visitor reaches the nested PrintJobFactory fields only
		// after requestOptions and contentFilter.
		body = visitor.visitField(context, "body", body, PrintJobFactory.class, false);
		}
	}

}
