/*
 * Builds the POST that adds a user favorite, wrapping the given user resource id in a new
 * ScpBUserFavorite body.
 */
package com.sec.sf.scpsdk.impl.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBUserFavorite;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBAddUserFavoriteResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddUserFavoriteRequest extends JsonHttpRequest<ScpBAddUserFavoriteResponse> {

	public AddUserFavoriteRequest(ScpBAuthParameters authentication, String userResourceId) {
		super(authentication, "Add UserFavorite");
		setResponseParser(new ResponseParserBusiness<ScpBAddUserFavoriteResponse>(ScpBAddUserFavoriteResponse.class));
		setRequestType(HttpRequest.HttpMethod.POST);
		setOverridePath("scp/v1");
		setCmdUrl("usermgtsvc/userfavorites");
		// Only the favorite user resource id is set on the new object; every other field keeps
		// whatever default ScpBUserFavorite gives it.
		ScpBUserFavorite fav = new ScpBUserFavorite();
		fav.setFavoriteUserResourceId(userResourceId);
		setBody(fav);
	}
}
