/*
 * Describes one createJob status entry: an FTP destination whose settings exceed what is
 * configured or supported, plus its client data. create fills a fresh instance from a JSON-like
 * value, and visitFields passes the inherited fields, then clientIdData and exceeded, to a
 * FieldVisitor unless the override hook claims the visit.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.v1.FtpParams;

public class FtpDestinationCapExceeded
	extends net.obsalio.ws.StructureTypeBase
	implements CreateScanJobStatus
{
	/**
	 * Passed to the visitor as the length bound for clientIdData; nothing in this class checks it.
	 */
	public final static long CLIENTIDDATA_MAX_LENGTH = 255;

	/**
	 * Opaque client data of the destination.
	 */
	public String clientIdData;

	/**
	 * Ftp destination that has exceeded the configuration or capabilities.
	 */
	public FtpParams exceeded;

	/**
	 * Create a FtpDestinationCapExceeded object from its JSON-like representation.
	 */
	public static FtpDestinationCapExceeded create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		FtpDestinationCapExceeded destObject = new FtpDestinationCapExceeded();
		// The result of populating the instance is stored in extraFields.
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.FtpDestinationCapExceeded.class, visitor, userData)) {
			// The base class is visited first; each visitor result is written back into the field
			// it came from.
			super.visitFields(visitor, userData);

			/* FtpDestinationCapExceeded.clientIdData */
			clientIdData = visitor.visitField(userData, "clientIdData", this.clientIdData, String.class, false,
				net.obsalio.ws.v1.scanner.scanjobfactory.FtpDestinationCapExceeded.CLIENTIDDATA_MAX_LENGTH);

			/* FtpDestinationCapExceeded.exceeded */
			exceeded = visitor.visitField(userData, "exceeded", this.exceeded, FtpParams.class, false);
		}
	}
}
