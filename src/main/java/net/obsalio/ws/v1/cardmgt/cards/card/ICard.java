package net.obsalio.ws.v1.cardmgt.cards.card;

/**
 * All the interfaces for the card under cards.
 * 
 */
@net.obsalio.ws.Features({
})
public interface ICard extends net.obsalio.ws.IWSManyValuedResource<net.obsalio.ws.v1.cardmgt.cards.card.Card> {

  // The name of this resource's path. get takes GetCardParams, so a CardGetWSParams carrying
  // request options can also be passed.
  public static final String PATH_STRING = "card";

  /**
   * Returns information about the card
   * 
   * @param params Optional get wrapper parameters.
   * @return Information about the card
   * @throws RequestException in failure case.
   */
  @net.obsalio.ws.Features({
  })
  @net.obsalio.ws.IsIdempotentMethod()
  net.obsalio.ws.v1.cardmgt.cards.card.Card get(net.obsalio.ws.v1.cardmgt.cards.card.GetCardParams params) throws net.obsalio.ws.RequestException;

}
