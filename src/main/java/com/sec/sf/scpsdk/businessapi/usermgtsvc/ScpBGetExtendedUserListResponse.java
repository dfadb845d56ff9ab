package com.sec.sf.scpsdk.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUser;

/**
 * Response data container for the get-extended-user-list request.
 */
public class ScpBGetExtendedUserListResponse implements ScpRequestResponse {
	
	Integer totalCount;
	
	ScpBUser.Extended[] resourceList;
	
	/** Get the total number-of-records. */
	public int totalCount() {
		// A null count reads as 0. It is reported separately from userList().length and never
		// checked against it.
		return totalCount != null ? totalCount : 0;
	}
	
	/** Resource-list containing found-records. */
	public ScpBUser.Extended[] userList() {
		// Returns the stored array, not a copy. Null becomes a fresh empty array, so callers never
		// see null.
		return resourceList != null ? resourceList : new ScpBUser.Extended[0];
	}
	
}
