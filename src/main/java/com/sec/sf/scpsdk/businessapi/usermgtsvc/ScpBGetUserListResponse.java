package com.sec.sf.scpsdk.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUser;

/**
 * Response data container for the get-user-list request.
 */
public class ScpBGetUserListResponse implements ScpRequestResponse {
	
	Integer totalCount;
	
	ScpBUser[] resourceList;
	
	/** Get the total number-of-records. */
	public int totalCount() {
		// A null count reads as 0. It is not checked against userList().length.
		return totalCount != null ? totalCount : 0;
	}
	
	/** Resource-list containing found-records. */
	public ScpBUser[] userList() {
		// Returns the stored array, not a copy. Null becomes a fresh empty array.
		return resourceList != null ? resourceList : new ScpBUser[0];
	}
}
