package com.sec.sf.scpsdk.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUserFavorite;

/**
 * Response data container for the get-user-favorite-list request.
 */
public class ScpBGetUserFavoriteListResponse implements ScpRequestResponse {
	
	Integer totalCount;
	
	ScpBUserFavorite[] resourceList;
	
	/** Get the total number-of-records. */
	public int totalCount() {
		// A null count reads as 0, avoiding an unboxing NullPointerException.
		return totalCount != null ? totalCount : 0;
	}
	
	/** Resource-list containing found-records. */
	public ScpBUserFavorite[] userFavoriteList() {
		// Returns the stored array, not a copy. Null becomes a fresh empty array on each call.
		return this.resourceList != null ? this.resourceList : new ScpBUserFavorite[0];
	}
}
