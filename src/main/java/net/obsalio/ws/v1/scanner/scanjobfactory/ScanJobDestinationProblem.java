/*
 * Pairs a data destination with the store-processing info that describes an issue with it, as one
 * entry of createJob's status list. create builds an empty instance and lets the DataTypeCreator
 * populate it from a JSON-like value; visitFields walks destination, then info, for a
 * FieldVisitor.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.v1.DataDestinationParams;

public class ScanJobDestinationProblem
	extends net.obsalio.ws.StructureTypeBase
	implements CreateScanJobStatus
{
	/**
	 * Destination with the problem.
	 */
	public DataDestinationParams destination;

	/**
	 * Info for the issue.
	 */
	public net.obsalio.ws.v1.jobmgt.StoreProcessingInfo info;

	/**
	 * Create a ScanJobDestinationProblem object from its JSON-like representation.
	 */
	public static ScanJobDestinationProblem create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		ScanJobDestinationProblem destObject = new ScanJobDestinationProblem();
		// populateCompoundObject writes into the existing object, and its return value is stored
		// in extraFields.
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		// When the override hook returns true, it has handled the visit, and neither the
		// superclass nor this class's fields are walked.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobDestinationProblem.class, visitor, userData)) {
			// Inherited fields are visited before destination and info; false marks each as a
			// single value, since the list fields in this package pass true.
			super.visitFields(visitor, userData);

			/* ScanJobDestinationProblem.destination */
			destination = visitor.visitField(userData, "destination", this.destination, DataDestinationParams.class, false);

			/* ScanJobDestinationProblem.info */
			info = visitor.visitField(userData, "info", this.info, net.obsalio.ws.v1.jobmgt.StoreProcessingInfo.class, false);
		}
	}
}
