/*
 * Holds the reply to a fax send job creation: response options, a contentFilter list, a list of
 * creation statuses and the created Job as body. create builds an empty instance and lets the
 * DataTypeCreator populate it. visitFields hands each field to a FieldVisitor and stores whatever
 * the visitor returns, so the same walk serves both reading and assigning values.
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
import net.obsalio.ws.v1.CreateFaxSendJobStatus;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.jobmgt.Job;

/**
 * All parameters returned for the creation of the Fax Send job
 */
public class FaxJobFactoryCreateJobPostWSReturn extends StructureTypeBase {

	public final static long CONTENTFILTER_MAX_LENGTH = 255L;

	public static FaxJobFactoryCreateJobPostWSReturn create(
			DataTypeCreator c, Object input, String tag) {
		FaxJobFactoryCreateJobPostWSReturn object = new FaxJobFactoryCreateJobPostWSReturn();
		object.extraFields = c.populateCompoundObject(input, object, tag);
		return object;
	}

	public RequestOptionsResponse requestOptions;

	@Omittable(false)
	@Features({})
	public List<String> contentFilter;

	public List<String> getContentFilter() {
		if(contentFilter == null) {
			contentFilter = new ArrayList<String>();
		}
		return contentFilter;
	}

	public List<CreateFaxSendJobStatus> status;

	public List<CreateFaxSendJobStatus> getStatus() {
		// The list is created lazily so callers can add statuses directly; the field stays null
		// until this getter or the visitor sets it.
		if(status == null) {
			status = new ArrayList<CreateFaxSendJobStatus>();
		}
		return status;
	}

	public Job body;

	@Override
	public void visitFields(FieldVisitor visitor, Object argument) {
		if(FieldVisitorOverride.visitFields(
				this, FaxJobFactoryCreateJobPostWSReturn.class, visitor,
				argument)) {
			return;
		}
		super.visitFields(visitor, argument);
		requestOptions = visitor.visitField(argument, "requestOptions",
				requestOptions, RequestOptionsResponse.class, false);
		contentFilter = visitor.visitField(argument, "contentFilter",
				contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		// status is visited as a list (true flag) of the CreateFaxSendJobStatus interface, which
		// FaxJobResourceNotAvailable implements, and no length limit is passed.
		status = visitor.visitField(argument, "status",
				status, CreateFaxSendJobStatus.class, true);
		body = visitor.visitField(argument, "body",
				body, Job.class, false);
	}
}
