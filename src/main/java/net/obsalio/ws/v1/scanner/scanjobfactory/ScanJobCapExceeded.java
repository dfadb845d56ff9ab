package net.obsalio.ws.v1.scanner.scanjobfactory;

/**
 * Create-job status for job parameters beyond capabilities. destinationTypeProblem gives the
 * destination-type reason when there is one and can be null.
 */
public class ScanJobCapExceeded
	extends net.obsalio.ws.StructureTypeBase
	implements CreateScanJobStatus
{
	/**
	 * Job parameters that have exceeded the capabilities.
	 */
	public CreateScanJobParams exceeded;

	/**
	 * Reason for the destination type problem, if any.
	 */
	public net.obsalio.ws.v1.DestinationTypeExceededReason destinationTypeProblem;

	/**
	 * Create a ScanJobCapExceeded object from its JSON-like representation.
	 */
	public static ScanJobCapExceeded create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		ScanJobCapExceeded destObject = new ScanJobCapExceeded();
		// The result of populateCompoundObject is kept as extraFields.
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		// A true override result skips the default visit. Otherwise exceeded is visited before
		// destinationTypeProblem.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobCapExceeded.class, visitor, userData)) {
			super.visitFields(visitor, userData);

			/* ScanJobCapExceeded.exceeded */
			exceeded = visitor.visitField(userData, "exceeded", this.exceeded, CreateScanJobParams.class, false);

			/* ScanJobCapExceeded.destinationTypeProblem */
			destinationTypeProblem = visitor.visitField(userData, "destinationTypeProblem", this.destinationTypeProblem, net.obsalio.ws.v1.DestinationTypeExceededReason.class, false);
		}
	}
}
