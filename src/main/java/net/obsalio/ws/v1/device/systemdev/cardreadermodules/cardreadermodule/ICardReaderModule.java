package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.ISmartcards;

/**
 * Resource CardReaderModule.<br><p>
 * The resource is the root of the card reader module object. It provides
 * information and smartcards.</p>
 */
@Features({})
public interface ICardReaderModule extends IWSManyValuedResource<CardReaderModule>
{
	/** Resource path string. */
	String PATH_STRING = "cardreadermodule";

	/**
	 * &laquo;Method&raquo; Get CardReaderModule.<br><p>
	 * Returns the card reader module.</p>
	 */
	@Features({})
	@IsIdempotentMethod
	CardReaderModule get(GetCardReaderParams params) throws RequestException;

	/** See ISmartcards. */
	@Features({})
	ISmartcards smartcards();

}
