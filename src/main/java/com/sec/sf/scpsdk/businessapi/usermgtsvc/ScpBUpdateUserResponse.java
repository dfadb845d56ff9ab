/*
 * Holds the user returned by the update call.
 */
package com.sec.sf.scpsdk.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUser;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the update-user request.
 */
public class ScpBUpdateUserResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBUser user;
	
	public ScpBUser getUser() {
		// Never returns null: a missing user yields a new empty ScpBUser, which is created afresh
		// on each call and not stored.
		return (user != null) ? user : new ScpBUser();
	}
}
