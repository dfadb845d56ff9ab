/*
 * Describes one createJob status entry: an email destination that conflicts with another
 * destination, together with its client data. create builds an empty instance and lets the
 * DataTypeCreator fill it from a JSON-like value, while visitFields walks the inherited fields,
 * then clientIdData, then conflicting, for a FieldVisitor.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.v1.EmailParams;

public class EmailDestinationConflict
	extends net.obsalio.ws.StructureTypeBase
	implements CreateScanJobStatus
{
	/**
	 * Length bound for clientIdData, handed to the visitor rather than enforced here.
	 */
	public final static long CLIENTIDDATA_MAX_LENGTH = 255;

	/**
	 * Opaque client data of the destination.
	 */
	public String clientIdData;

	/**
	 * Email destination that conflicts with another destination.
	 */
	public EmailParams conflicting;

	/**
	 * Create a EmailDestinationConflict object from its JSON-like representation.
	 */
	public static EmailDestinationConflict create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		EmailDestinationConflict destObject = new EmailDestinationConflict();
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		// If the override hook reports that it handled the visit, the default walk below is
		// skipped.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.EmailDestinationConflict.class, visitor, userData)) {
			// The false argument marks a single value, since the list-typed fields in this package
			// pass true; each result replaces the stored field.
			super.visitFields(visitor, userData);

			/* EmailDestinationConflict.clientIdData */
			clientIdData = visitor.visitField(userData, "clientIdData", this.clientIdData, String.class, false,
				net.obsalio.ws.v1.scanner.scanjobfactory.EmailDestinationConflict.CLIENTIDDATA_MAX_LENGTH);

			/* EmailDestinationConflict.conflicting */
			conflicting = visitor.visitField(userData, "conflicting", this.conflicting, EmailParams.class, false);
		}
	}
}
