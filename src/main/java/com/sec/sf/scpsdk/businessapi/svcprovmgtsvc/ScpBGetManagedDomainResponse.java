/*
 * Wraps one managed domain returned by a get call; managedDomain() returns the stored object
 * directly, or null when the field is unset.
 */
package com.sec.sf.scpsdk.businessapi.svcprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBManagedDomain;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBGetManagedDomainResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBManagedDomain managedDomain;
	
	public ScpBManagedDomain managedDomain() {
		return this.managedDomain;
	}
}
