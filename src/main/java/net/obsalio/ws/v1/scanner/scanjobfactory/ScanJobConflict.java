/*
 * Reports, in createJob's status list, job parameters that conflict, held as a
 * CreateScanJobParams. create fills a fresh instance from a JSON-like value; visitFields passes
 * the single conflicting field to a FieldVisitor unless the override hook claims the visit.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

public class ScanJobConflict
	extends net.obsalio.ws.StructureTypeBase
	implements CreateScanJobStatus
{
	/**
	 * Conflicting job parameters.
	 */
	public CreateScanJobParams conflicting;

	/**
	 * Create a ScanJobConflict object from its JSON-like representation.
	 */
	public static ScanJobConflict create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		ScanJobConflict destObject = new ScanJobConflict();
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobConflict.class, visitor, userData)) {
			// Base-class fields come first, then conflicting, whose visitor result replaces the
			// stored value.
			super.visitFields(visitor, userData);

			/* ScanJobConflict.conflicting */
			conflicting = visitor.visitField(userData, "conflicting", this.conflicting, CreateScanJobParams.class, false);
		}
	}
}
