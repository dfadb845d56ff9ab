/*
 * Builds DELETE requests for managed domain favorites, either for the whole collection or for one
 * entry. Both constructors share the parser and method setup; only the single-entry form adds the
 * {resourceId} segment and fills it.
 */
package com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class RemoveManagedDomainFavoritesRequest extends JsonHttpRequest<ScpEmptyResponse> {

	/**
	 * Without an id this deletes the whole manageddomainfavorites collection. The other
	 * constructor removes one entry.
	 */
	public RemoveManagedDomainFavoritesRequest(ScpBAuthParameters authentication) {
		super(authentication, "Remove All ManagedDomainFavorites");
		// The reply has no body, so 204 No Content is marked as success.
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		setCmdUrl("svcprovmgtsvc/manageddomainfavorites");
	}

	/**
	 * The id fills the segment under manageddomainfavorites, so it names a favorite entry;
	 * AddManagedDomainFavoriteRequest instead takes a managed domain id for its body.
	 */
	public RemoveManagedDomainFavoritesRequest(ScpBAuthParameters authentication, String managedDomainFavoriteResourceId) {
		super(authentication, "Remove ManagedDomainFavorite");
		// A 204 with no content is success, as in the collection form.
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		setCmdUrl("svcprovmgtsvc/manageddomainfavorites/{resourceId}");
		addPathPart("resourceId", managedDomainFavoriteResourceId);
	}
}
