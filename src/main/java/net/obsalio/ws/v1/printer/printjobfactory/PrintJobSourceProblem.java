package net.obsalio.ws.v1.printer.printjobfactory;

/**
 * A PrintJobSourceProblem is returned when some problem was encountered with
 * the source data for the job.
 */
@SuppressWarnings("all")
public class PrintJobSourceProblem extends net.obsalio.ws.StructureTypeBase implements net.obsalio.ws.v1.CreatePrintJobStatus {

	/** The source which caused the problem */
	public net.obsalio.ws.v1.DataSourceParams source;

	/** The details of the problem */
	public net.obsalio.ws.v1.jobmgt.ReceiveProcessingInfo info;

	/**
	 * Starts from an empty instance; declared fields are filled by the creator and anything it
	 * returns as extra goes to extraFields.
	 */
	public static PrintJobSourceProblem create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey) {
		PrintJobSourceProblem retval = new PrintJobSourceProblem();
		retval.extraFields = creator.populateCompoundObject(context, retval, fieldKey);
		return retval;
	}

	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		// A true result from the override ends the visit before any field, inherited or own, is
		// touched.
		if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, PrintJobSourceProblem.class, visitor, context)) { return; }
		super.visitFields(visitor, context);
		// Superclass fields are visited first, then source, then info; each is reassigned from the
		// visitor's return value.
		source = visitor.visitField(context, "source", this.source, net.obsalio.ws.v1.DataSourceParams.class, false);
		info = visitor.visitField(context, "info", this.info, net.obsalio.ws.v1.jobmgt.ReceiveProcessingInfo.class, false);
	}
}
