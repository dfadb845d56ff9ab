/*
 * Builds DELETE calls for user favorites in two forms: one constructor targets the whole
 * userfavorites collection, the other a single favorite picked by resource id. Both use
 * ScpEmptyResponse and accept a 204 status as success.
 */
package com.sec.sf.scpsdk.impl.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class RemoveUserFavoritesRequest extends JsonHttpRequest<ScpEmptyResponse> {

	public RemoveUserFavoritesRequest(ScpBAuthParameters authentication) {
		super(authentication, "Remove All UserFavorites");
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		// No resource id follows the collection path, which is what sets this form, titled Remove
		// All UserFavorites, apart from the single-favorite one.
		setCmdUrl("usermgtsvc/userfavorites");
	}

	public RemoveUserFavoritesRequest(ScpBAuthParameters authentication, String userFavoriteResourceId) {
		super(authentication, "Remove UserFavorite");
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		setCmdUrl("usermgtsvc/userfavorites/{resourceId}");
		addPathPart("resourceId", userFavoriteResourceId);
	}
}
