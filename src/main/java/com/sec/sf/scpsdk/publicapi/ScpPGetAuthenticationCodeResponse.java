/*
 * Holds a single pinCode string, which is null until assigned.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPGetAuthenticationCodeResponse implements ScpRequestResponse {

	String pinCode = null;
	
	public ScpPGetAuthenticationCodeResponse()
	{
	}
		
	public String pinCode() { return this.pinCode; }

}
