/*
 * Describes one createJob status entry: an email destination whose settings go past what is
 * configured or supported, plus the client data that identifies it. create fills a fresh instance
 * from a JSON-like value, and visitFields hands both fields to a FieldVisitor, so the entry can
 * sit in the CreateScanJobStatus list of a create-job reply.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.v1.EmailParams;

public class EmailDestinationCapExceeded
	extends net.obsalio.ws.StructureTypeBase
	implements CreateScanJobStatus
{
	/**
	 * Passed to the visitor as the length bound for clientIdData; this class does not check it
	 * itself.
	 */
	public final static long CLIENTIDDATA_MAX_LENGTH = 255;

	/**
	 * Opaque client data of the destination.
	 */
	public String clientIdData;

	/**
	 * Email destination that has exceeded the configuration or capabilities.
	 */
	public EmailParams exceeded;

	/**
	 * Create a EmailDestinationCapExceeded object from its JSON-like representation.
	 */
	public static EmailDestinationCapExceeded create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		EmailDestinationCapExceeded destObject = new EmailDestinationCapExceeded();
		// The instance exists before population because populateCompoundObject writes into it; its
		// return value is kept in extraFields.
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.EmailDestinationCapExceeded.class, visitor, userData)) {
			// Inherited fields are visited before clientIdData and exceeded, and each visitField
			// result is written back, so a visitor can replace a value.
			super.visitFields(visitor, userData);

			/* EmailDestinationCapExceeded.clientIdData */
			clientIdData = visitor.visitField(userData, "clientIdData", this.clientIdData, String.class, false,
				net.obsalio.ws.v1.scanner.scanjobfactory.EmailDestinationCapExceeded.CLIENTIDDATA_MAX_LENGTH);

			/* EmailDestinationCapExceeded.exceeded */
			exceeded = visitor.visitField(userData, "exceeded", this.exceeded, EmailParams.class, false);
		}
	}
}
