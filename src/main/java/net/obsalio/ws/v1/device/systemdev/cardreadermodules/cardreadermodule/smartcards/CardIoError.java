/*
 * Smart card status describing a reader I/O error, usable wherever a CreateSmartCardStatus or a
 * SmartCardStatus is expected. create fills a new instance from data; visitFields visits the
 * inherited fields, then errorKind and errorMessage.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.IoErrorKind;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard.SmartCardStatus;

/**
 * &laquo;Type&raquo; CardIoError.<br><p>
 * This structure provides information about Smart Card status.</p>
 */
public class CardIoError extends StructureTypeBase implements CreateSmartCardStatus, SmartCardStatus
{

	/** &laquo;MaxLength&raquo; ErrorMessage. */
	public final static long ERRORMESSAGE_MAX_LENGTH = 1024;

	/** IOErrorKind of reader. */
	public IoErrorKind errorKind;

	/** More details about error. */
	public String errorMessage;


	 static public CardIoError create(DataTypeCreator dataTypeCreator, Object data, String field) {
		final CardIoError result = new CardIoError();
		result.extraFields = dataTypeCreator.populateCompoundObject(data, result, field);
		return result;
	}
	
	@Override
	 public void visitFields(FieldVisitor visitor, Object data)
	{
		// A true result from the override skips both the inherited visit and the two fields below.
		if (!FieldVisitorOverride.visitFields(this, CardIoError.class, visitor, data))
		{
			super.visitFields(visitor, data);

			errorKind = visitor.visitField(data, "errorKind", errorKind, IoErrorKind.class, false);

			// Passes ERRORMESSAGE_MAX_LENGTH, 1024, as the length limit for the message, while
			// errorKind above gets no limit.
			errorMessage = visitor.visitField(data, "errorMessage", errorMessage, String.class, false, ERRORMESSAGE_MAX_LENGTH);
		}
	}

}
