/*
 * Describes one createJob status entry: an FTP destination that conflicts with another
 * destination, with its client data. create builds an empty instance and lets the DataTypeCreator
 * fill it from a JSON-like value; visitFields hands clientIdData and conflicting to a FieldVisitor
 * after the inherited fields.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.v1.FtpParams;

public class FtpDestinationConflict
	extends net.obsalio.ws.StructureTypeBase
	implements CreateScanJobStatus
{
	/**
	 * Length bound passed to the visitor along with clientIdData.
	 */
	public final static long CLIENTIDDATA_MAX_LENGTH = 255;

	/**
	 * Opaque client data of the destination.
	 */
	public String clientIdData;

	/**
	 * Ftp destination that conflicts with another destination.
	 */
	public FtpParams conflicting;

	/**
	 * Create a FtpDestinationConflict object from its JSON-like representation.
	 */
	public static FtpDestinationConflict create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		FtpDestinationConflict destObject = new FtpDestinationConflict();
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		// A true return from the override hook means it handled the visit, and the default walk is
		// skipped.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.FtpDestinationConflict.class, visitor, userData)) {
			// The false argument marks a single value rather than a list; each visitor result
			// replaces the field.
			super.visitFields(visitor, userData);

			/* FtpDestinationConflict.clientIdData */
			clientIdData = visitor.visitField(userData, "clientIdData", this.clientIdData, String.class, false,
				net.obsalio.ws.v1.scanner.scanjobfactory.FtpDestinationConflict.CLIENTIDDATA_MAX_LENGTH);

			/* FtpDestinationConflict.conflicting */
			conflicting = visitor.visitField(userData, "conflicting", this.conflicting, FtpParams.class, false);
		}
	}
}
