/*
 * Builds the POST request that puts prints, each given as a job and history id pair, into the
 * payment cart, and parses the reply as a cart response using the public API error reader.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPJobAndHistoryId;
import com.sec.sf.scpsdk.publicapi.ScpPPutPrintsToPaymentCartResponse;

/**
 * Put the Prints to Payment Cart
 */
public class PutPrintsToPaymentCart extends
		JsonHttpRequest<ScpPPutPrintsToPaymentCartResponse> {

	PutPrintsToPaymentCart(ScpPAuthParameters authentication,
			ScpPJobAndHistoryId[] ids) {
		super(authentication, "Put the cart to payment prints");
		setResponseParser(new ResponseParserPublic<ScpPPutPrintsToPaymentCartResponse>(
				ScpPPutPrintsToPaymentCartResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("printmgtsvc/job/payment/cart");
		setBody(new Body(ids));

	}

	/**
	 * Holds the caller's id array under the field payments; the array reference is stored as
	 * passed.
	 */
	static class Body {
		ScpPJobAndHistoryId[] payments;

		Body(ScpPJobAndHistoryId[] ids) {
			payments = ids;
		}
	}
}
