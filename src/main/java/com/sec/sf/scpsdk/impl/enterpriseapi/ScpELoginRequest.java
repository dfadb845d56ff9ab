/*
 * Sets up the login call: a POST to idmmgtsvc/user/login that carries the user id and password in
 * the body and the app secret in a header. The reply is parsed into a login response.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpELoginResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldSecret;

public class ScpELoginRequest extends JsonHttpRequest<ScpELoginResponse> {

	static class Body {
		/**
		 * Both credentials are annotated as secret fields.
		 */
		@JsonFieldSecret
		String userId;
		@JsonFieldSecret
		String userPasswd;

		Body(String userId, String userPasswd) {
			this.userId = userId;
			this.userPasswd = userPasswd;
		}
	}

	ScpELoginRequest(ScpEAuthParameters authentication, String userId, String userPasswd) {
		super(authentication, "Login Request");
		setResponseParser(new ResponseParserPublic<ScpELoginResponse>(ScpELoginResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		// Unlike the other requests in this package, this one is flagged as not needing an access
		// token.
		setRequiresAccessToken(false);
		setCmdUrl("idmmgtsvc/user/login");
		// The app secret is added through the non-logging header method, not as a plain header.
		addHeaderNonLog("appSecret", authentication.appSecret());
		setBody(new Body(userId, userPasswd));
	}
}
