/*
 * Builds a POST to the managed domain favorites collection. The constructor sets the method and
 * the path, then wraps the given id in a fresh ScpBManagedDomainFavorite that becomes the only
 * body.
 */
package com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBManagedDomainFavorite;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBAddManagedDomainFavoriteResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddManagedDomainFavoriteRequest extends JsonHttpRequest<ScpBAddManagedDomainFavoriteResponse> {

	/**
	 * Marks one managed domain as a favorite. The caller supplies only the domain id, so the body
	 * is built here.
	 */
	public AddManagedDomainFavoriteRequest(ScpBAuthParameters authentication, String managedDomainResourceId) {
		super(authentication, "Add ManagedDomainFavorite");
		// The reply parses into ScpBAddManagedDomainFavoriteResponse.
		setResponseParser(new ResponseParserBusiness<ScpBAddManagedDomainFavoriteResponse>(ScpBAddManagedDomainFavoriteResponse.class));
		setRequestType(HttpRequest.HttpMethod.POST);
		setOverridePath("scp/v1");
		setCmdUrl("svcprovmgtsvc/manageddomainfavorites");
		// A new object is built for each request, and this code sets nothing on it but the
		// favorite domain id.
		ScpBManagedDomainFavorite fav = new ScpBManagedDomainFavorite();
		fav.setFavoriteManagedDomainResourceId(managedDomainResourceId);
		setBody(fav);
	}
}
