package net.obsalio.ws.v1.printer.printjobfactory;

/**
 * A PrintJobResourceNotAvailable is returned when the service was unable to
 * create or confirm a job because required resources were not available.
 */
@SuppressWarnings("all")
public class PrintJobResourceNotAvailable extends net.obsalio.ws.StructureTypeBase implements net.obsalio.ws.v1.CreatePrintJobStatus, net.obsalio.ws.v1.jobmgt.ConfirmJobStatus {

	/** A list of reasons why the creating of the job failed */
	@net.obsalio.ws.Features({})
	public java.util.List<net.obsalio.ws.v1.jobmgt.JobResourceNotAvailableReason> reasons;

	/**
	 * Builds an empty instance and lets the creator fill the declared fields; whatever
	 * populateCompoundObject returns is kept in extraFields.
	 */
	public static PrintJobResourceNotAvailable create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey) {
		PrintJobResourceNotAvailable retval = new PrintJobResourceNotAvailable();
		retval.extraFields = creator.populateCompoundObject(context, retval, fieldKey);
		return retval;
	}

	/** Getter for the lazily initialized field 'reasons' */
	public java.util.List<net.obsalio.ws.v1.jobmgt.JobResourceNotAvailableReason> getReasons() {
		// Creates the list on first access, so callers can add reasons without a null check; until
		// then the field itself may be null.
		if (this.reasons == null) { this.reasons = new java.util.ArrayList<net.obsalio.ws.v1.jobmgt.JobResourceNotAvailableReason>(); }
		return this.reasons;
	}

	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		// When an override handles this class it returns true and the default visit is skipped,
		// superclass fields included.
		if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, PrintJobResourceNotAvailable.class, visitor, context)) { return; }
		super.visitFields(visitor, context);
		// The visitor's result replaces the field, so one method serves both reading and filling;
		// true is passed here as for every list field.
		reasons = visitor.visitField(context, "reasons", this.reasons, net.obsalio.ws.v1.jobmgt.JobResourceNotAvailableReason.class, true);
	}
}
