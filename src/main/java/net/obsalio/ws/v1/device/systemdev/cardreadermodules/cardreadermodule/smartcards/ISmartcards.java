package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard.ISmartcard;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard.SmartCard;

/**
 * Resource Smartcards.<br><p>
 * The resource contains smart cards that are detected by card reader.</p>
 */
@Features({})
public interface ISmartcards extends IWSCollectionResource<SmartCards>
{
	/** Resource path string. */
	String PATH_STRING = "smartcards";

	/** Collected resource name string. */
	String COLLECTED_RESOURCE = "smartcard";

	/**
	 * &laquo;Resource&raquo; {smartcardId}.<br><p>
	 * Provides Smart Card.</p>
	 */
	@Features({})
	ISmartcard smartcard( int smartcardId);

	/**
	 * &laquo;Method&raquo; Get smart cards.<br><p>
	 * Returns the smart cards collection.</p>
	 */
	@Features({})
	@IsIdempotentMethod
	SmartCards get(GetSmartCardsParams params, int startIndex, int appendStartIndex, List<SmartCard> smartcards) throws RequestException;

	/**
	 * &laquo;Method&raquo; Create smart cards.<br><p>
	 * Creates a new smart card resource.</p>
	 */
	@Features({})
	SmartCard create(CreateSmartCardsParams params, List<CreateSmartCardStatus> status) throws RequestException;

	/** Updates the smart cards collection. */
	@Features({})
	@IsIdempotentMethod
	SmartCards update(UpdateSmartCardsParams params, GetSmartCardsParams query1, int queryStartIndex, int appendStartIndex, List<SmartCard> smartcards) throws RequestException;

}
