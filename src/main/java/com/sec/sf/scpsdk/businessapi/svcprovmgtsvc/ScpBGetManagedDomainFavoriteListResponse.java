/*
 * Holds managed domain favorites and a total count; a null Integer count reads as 0 and a null
 * array becomes empty, so neither accessor returns null.
 */
package com.sec.sf.scpsdk.businessapi.svcprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBManagedDomainFavorite;

public class ScpBGetManagedDomainFavoriteListResponse implements ScpRequestResponse {
	Integer totalCount;
	
	ScpBManagedDomainFavorite[] resourceList;
	
	public int totalCount() {
		return totalCount != null ? totalCount.intValue() : 0;
	}
	
	public ScpBManagedDomainFavorite[] managedDomainFavoriteList() {
		return resourceList != null ? resourceList : new ScpBManagedDomainFavorite[0];
	}
}
