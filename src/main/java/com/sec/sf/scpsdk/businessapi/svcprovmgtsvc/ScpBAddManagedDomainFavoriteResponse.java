/*
 * Wraps the managed domain favorite created by an add call; managedDomainFavorite() returns the
 * stored reference as is, or null when unset.
 */
package com.sec.sf.scpsdk.businessapi.svcprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBManagedDomainFavorite;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBAddManagedDomainFavoriteResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBManagedDomainFavorite managedDomainFavorite;
	
	public ScpBManagedDomainFavorite managedDomainFavorite() {
		return this.managedDomainFavorite;
	}
}
