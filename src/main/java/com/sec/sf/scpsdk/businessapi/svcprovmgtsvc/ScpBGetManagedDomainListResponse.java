/*
 * Holds managed domains with a total count; totalCount() returns 0 when the Integer is missing,
 * and managedDomainList() returns an empty array instead of null.
 */
package com.sec.sf.scpsdk.businessapi.svcprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBManagedDomain;

public class ScpBGetManagedDomainListResponse implements ScpRequestResponse {
	Integer totalCount;
	
	ScpBManagedDomain[] resourceList;
	
	public int totalCount() {
		return totalCount != null ? totalCount.intValue() : 0;
	}
	
	public ScpBManagedDomain[] managedDomainList() {
		return resourceList != null ? resourceList : new ScpBManagedDomain[0];
	}
}
