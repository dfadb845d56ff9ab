/*
 * Holds the reply to a job creation request: response options, a contentFilter list, a list of
 * CreatePrintJobStatus entries and a Job body. Instances come from create through a
 * DataTypeCreator. visitFields walks the four fields after the base class fields unless
 * FieldVisitorOverride takes over. Status entries are typed by the interface, so a
 * PrintJobConflict can be one of them.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreatePrintJobStatus;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.jobmgt.Job;

public class PrintJobFactoryCreateJobPostWSReturn extends StructureTypeBase
{
	public PrintJobFactoryCreateJobPostWSReturn() { }

	public static PrintJobFactoryCreateJobPostWSReturn create(DataTypeCreator creator, Object context, String key)
	{
		PrintJobFactoryCreateJobPostWSReturn o = new PrintJobFactoryCreateJobPostWSReturn();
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
	 * Uses the same 255 limit as the request types and is passed to visitField with contentFilter.
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255l;
	public java.util.List<CreatePrintJobStatus> status;
	/**
	 * A null status gets a new empty list on first call, so entries can be added through the
	 * returned list itself.
	 */
	public java.util.List<CreatePrintJobStatus> getStatus()
	{
		if(status == null) { status = new java.util.ArrayList<CreatePrintJobStatus>(); }
		return status;
	}
	public Job body;

	@Override public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, PrintJobFactoryCreateJobPostWSReturn.class, visitor, context))
		{
		super.visitFields(visitor, context);
		requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
		contentFilter = (java.util.List)(visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH));
		// The interface class is passed as element type, so the visitor is told
		// CreatePrintJobStatus rather than any implementing class.
		status = visitor.visitField(context, "status", status, CreatePrintJobStatus.class, true);
		body = visitor.visitField(context, "body", body, Job.class, false);
		}
	}

}
