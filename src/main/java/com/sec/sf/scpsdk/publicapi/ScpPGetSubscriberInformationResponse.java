/*
 * Holds an array of ScpPUser, returned without copying.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPGetSubscriberInformationResponse implements ScpRequestResponse {

	ScpPUser[] users = null;
	
	public ScpPGetSubscriberInformationResponse()
	{
	}
	
	public ScpPUser[] users() { return this.users; }

}
