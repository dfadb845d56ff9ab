/*
 * Holds the extended form of a user returned by the get call and exposes it read-only.
 */
package com.sec.sf.scpsdk.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUser;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the get-extended-user request.
 */
public class ScpBGetExtendedUserResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBUser.Extended user;
	
	/** User. */
	public ScpBUser.Extended user() {
		// Null when no user was set.
		return user;
	}
	
}
