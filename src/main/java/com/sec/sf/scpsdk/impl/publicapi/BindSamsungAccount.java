/*
 * Sends account data as the body of a POST to the account bind path. After the inherited
 * execution, it copies the access token from a successful reply into a second set of auth
 * parameters. The constructor only configures the request; the token copy happens in doExecute,
 * and only when a target was given.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPAuthenticationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPSamsungAccount;

/**
 * Request: Bind Samsung Account. The counterpart of ReleaseSamsungAccount; the server answers with a
 * new access token, written into storeAuthentication on success.
 */
public class BindSamsungAccount extends
		JsonHttpRequest<ScpPAuthenticationResponse> {
	/**
	 * Null means the returned token is stored nowhere.
	 */
	ScpPAuthParameters storeAuthentication = null;

	BindSamsungAccount(ScpPAuthParameters authentication,
			ScpPAuthParameters storeAuthentication, ScpPSamsungAccount accountData) {
		super(authentication, "Bind Samsung Account");

		this.storeAuthentication = storeAuthentication;

		setResponseParser(new ResponseParserPublic<ScpPAuthenticationResponse>(
				ScpPAuthenticationResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		this.setRequestType(HttpRequest.HttpMethod.POST);
		this.setCmdUrl("idmmgtsvc/user/account/bind");
		// The account object itself is the body; no wrapper class is built here, unlike the other
		// requests.
		this.setBody(accountData);
	}

	@Override
	public ScpResponseOrError<ScpPAuthenticationResponse> doExecute() {
		// The inherited execution has to finish first, because the token can only be read from its
		// result.
		ScpResponseOrError<ScpPAuthenticationResponse> response = super
				.doExecute();
		// A failed response leaves the stored token untouched, and a null target skips the copy
		// even on success.
		if (storeAuthentication != null && response.isSuccess()) {
			this.storeAuthentication.setAccessToken(response.response()
					.accessToken());
		}
		return response;
	}

}
