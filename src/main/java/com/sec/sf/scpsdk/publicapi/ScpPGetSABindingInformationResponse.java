/*
 * Holds a single Boolean, so an unset value is null rather than false.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPGetSABindingInformationResponse implements ScpRequestResponse {

	Boolean isSABinding = null;
	
	public ScpPGetSABindingInformationResponse()
	{
	}
		
	public Boolean isSABinding() { return this.isSABinding; }

}
