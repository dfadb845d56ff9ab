/*
 * Releases the bound Samsung account. The request is sent with its own copy of the credentials,
 * and on success doExecute can write the returned access token into a separate storeAuthentication
 * object.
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
 * Request: Release Samsung Account
 * 
 */
public class ReleaseSamsungAccount extends
		JsonHttpRequest<ScpPAuthenticationResponse> {
	/**
	 * Null unless PublicApi created this with autoApplyTokens set, in which case it is PublicApi's
	 * own authentication object rather than a copy.
	 */
	ScpPAuthParameters storeAuthentication = null;

	ReleaseSamsungAccount(ScpPAuthParameters authentication,
			ScpPAuthParameters storeAuthentication, ScpPSamsungAccount accountData) {
		super(authentication, "Release Samsung Account");

		this.storeAuthentication = storeAuthentication;

		setResponseParser(new ResponseParserPublic<ScpPAuthenticationResponse>(
				ScpPAuthenticationResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		this.setRequestType(HttpRequest.HttpMethod.POST);
		this.setCmdUrl("idmmgtsvc/user/account/unbind");
		this.setBody(accountData);
	}

	@Override
	public ScpResponseOrError<ScpPAuthenticationResponse> doExecute() {
		ScpResponseOrError<ScpPAuthenticationResponse> response = super
				.doExecute();
		// A token is stored only after a successful response; on failure the stored credentials
		// stay as they were.
		if (storeAuthentication != null && response.isSuccess()) {
			this.storeAuthentication.setAccessToken(response.response()
					.accessToken());
		}
		return response;
	}

}
