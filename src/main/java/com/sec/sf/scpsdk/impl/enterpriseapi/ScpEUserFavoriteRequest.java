/*
 * Adds a user to favorites or removes one from them. The favorite flag picks both the request name
 * and the endpoint, bind or unbind under idmmgtsvc/user, while the body carries only the user id.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

public class ScpEUserFavoriteRequest extends JsonHttpRequest<ScpEmptyResponse> {

	static class Body {
		String userId;

		Body(String userId) {
			this.userId = userId;
		}
	}

	ScpEUserFavoriteRequest(ScpEAuthParameters authentication, boolean favorite, String userId) {
		super(authentication, "User " + (favorite ? "add to" : "remove from") + " Favorite Request");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		// For example, favorite true posts to idmmgtsvc/user/bind, and false posts to
		// idmmgtsvc/user/unbind.
		setCmdUrl("idmmgtsvc/user/" + (favorite ? "bind" : "unbind"));
		setBody(new Body(userId));
	}
}
