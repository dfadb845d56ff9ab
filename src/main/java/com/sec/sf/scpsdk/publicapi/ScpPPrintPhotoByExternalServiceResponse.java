/*
 * Response holding a single transaction key string, which stays null until set.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPPrintPhotoByExternalServiceResponse implements ScpRequestResponse {
	String	transactionKey = null;
	
	public String transactionKey()
	{
		return transactionKey;
	}

}
