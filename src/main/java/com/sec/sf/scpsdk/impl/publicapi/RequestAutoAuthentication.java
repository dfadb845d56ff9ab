/*
 * Sends a PUT to the auto-authentication endpoint without needing an access token, and on success
 * copies the returned access token into a second parameter object. The token is written only after
 * super.doExecute reports success, so storeAuthentication gains a token only from a successful
 * call.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPAuthenticationResponse;

public class RequestAutoAuthentication extends JsonHttpRequest<ScpPAuthenticationResponse>
{
	/**
	 * Target for the returned token; when null, the token is not stored anywhere.
	 */
	ScpPAuthParameters	storeAuthentication	= null;

	RequestAutoAuthentication(ScpPAuthParameters authentication, ScpPAuthParameters storeAuthentication)
	{
		super(authentication, "Request Auto Authentication");
		this.storeAuthentication = storeAuthentication;
		setResponseParser(new ResponseParserPublic<ScpPAuthenticationResponse>(ScpPAuthenticationResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setCmdUrl("idmmgtsvc/user/authentication/auto");
		setRequiresAccessToken(false);
	}

	@Override
	public ScpResponseOrError<ScpPAuthenticationResponse> doExecute()
	{
		ScpResponseOrError<ScpPAuthenticationResponse> response = super.doExecute();
		// A failed response leaves storeAuthentication untouched.
		if (storeAuthentication != null && response.isSuccess()) storeAuthentication.setAccessToken(response.response().accessToken());
		return response;
	}
}
