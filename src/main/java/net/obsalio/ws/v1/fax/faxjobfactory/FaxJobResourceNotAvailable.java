/*
 * Reports that a fax job lacks the resources it needs, and carries a list of reasons. It
 * implements both CreateFaxSendJobStatus and ConfirmJobStatus, so one object can be used wherever
 * either status type is expected. create fills a new instance through the DataTypeCreator, and
 * visitFields exposes reasons to a FieldVisitor after the base fields.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreateFaxSendJobStatus;
import net.obsalio.ws.v1.jobmgt.ConfirmJobStatus;
import net.obsalio.ws.v1.jobmgt.JobResourceNotAvailableReason;

/**
 * Job can't be created due to lack of required resources
 */
public class FaxJobResourceNotAvailable extends StructureTypeBase implements CreateFaxSendJobStatus, ConfirmJobStatus {

	public static FaxJobResourceNotAvailable create(
			DataTypeCreator c, Object input, String tag) {
		FaxJobResourceNotAvailable object = new FaxJobResourceNotAvailable();
		object.extraFields = c.populateCompoundObject(input, object, tag);
		return object;
	}

	@Features({})
	public List<JobResourceNotAvailableReason> reasons;

	public List<JobResourceNotAvailableReason> getReasons() {
		// The list is created on first access; until then reasons is null unless the visitor
		// assigned it.
		if(reasons == null) {
			reasons = new ArrayList<JobResourceNotAvailableReason>();
		}
		return reasons;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object argument) {
		if(FieldVisitorOverride.visitFields(
				this, FaxJobResourceNotAvailable.class, visitor,
				argument)) {
			return;
		}
		super.visitFields(visitor, argument);
		reasons = visitor.visitField(argument, "reasons",
				reasons, JobResourceNotAvailableReason.class, true);
	}
}
