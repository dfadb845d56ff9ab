package com.sec.sf.scpsdk.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUser;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the get-user request.
 */
public class ScpBGetUserResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBUser user;
	
	/** User. */
	public ScpBUser user() {
		// May return null when no user was present.
		return this.user;
	}
}
