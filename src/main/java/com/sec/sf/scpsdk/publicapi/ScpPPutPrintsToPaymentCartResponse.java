/*
 * Response holding the cart id from a put-prints-to-payment-cart request, null if unset.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPPutPrintsToPaymentCartResponse implements ScpRequestResponse {
	String cartId = null;
	
	public String cartId() { return cartId; }

}
