/*
 * Service entry for cardmgt: get returns the service details and is annotated idempotent, while
 * cards hands out the cards collection resource.
 */
package net.obsalio.ws.v1.cardmgt;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSService;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.WebServiceServiceDetails;
import net.obsalio.ws.v1.cardmgt.cards.ICards;

@Features({})
public interface ICardmgt extends IWSService<WebServiceServiceDetails>
{
	public static final String PATH_STRING = "cardmgt";

	@IsIdempotentMethod
	@Features({})
	public WebServiceServiceDetails get() throws RequestException;
	
	// Unlike get, cards takes no request and declares no RequestException.
	@Features({})
	public ICards cards();
}
