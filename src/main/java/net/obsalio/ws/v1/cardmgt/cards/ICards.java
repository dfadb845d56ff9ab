/*
 * Cards collection resource: get lists cards using GetCardsParams with an explicit startIndex and
 * maxResults plus a list of Card objects. card selects one card by its int id, and register takes
 * CardRegisterParams and returns a CardRegisterReturn.
 */
package net.obsalio.ws.v1.cardmgt.cards;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.cardmgt.cards.card.Card;
import net.obsalio.ws.v1.cardmgt.cards.card.ICard;

@Features({})
public interface ICards extends IWSCollectionResource<Cards>
{
	public static final String PATH_STRING = "cards";
	public static final String COLLECTED_RESOURCE = "card";

	// Only get carries the idempotent annotation; card and register do not.
	@Features({})
	@IsIdempotentMethod
	public Cards get(GetCardsParams getParams, int startIndex, int maxResults, List<Card> cards) throws RequestException;
	@Features({})
	public ICard card(int cardId);
	@Features({})
	public CardRegisterReturn register(CardRegisterParams registerPostParams) throws RequestException;
		
}
