/*
 * Finishes the authentication that RequestAuthentication starts, with a PUT to the same endpoint
 * carrying the received pin code and an account object. Like the auto-authentication request it
 * needs no access token. On success it writes the returned access token into storeAuthentication
 * when one was supplied.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPAuthenticationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPSamsungAccount;

public class ValidateAuthentication extends JsonHttpRequest<ScpPAuthenticationResponse>
{
	public static class Body
	{
		public String pinCode;

		/**
		 * Marked with JsonFieldOptional, unlike pinCode.
		 */
		@JsonFieldOptional
		public ScpPSamsungAccount accountInfo;

		public Body(String pincode, ScpPSamsungAccount accountInfo)
		{
			this.pinCode = pincode;
			this.accountInfo = accountInfo;
		}
	}

	/**
	 * Target for the returned token; null means the token is not kept.
	 */
	ScpPAuthParameters	storeAuthentication	= null;

	ValidateAuthentication(ScpPAuthParameters authentication, ScpPAuthParameters storeAuthentication, String pincode,
			ScpPSamsungAccount accountInfo)
	{
		super(authentication, "Validate Authentication");
		this.storeAuthentication = storeAuthentication;
		setResponseParser(new ResponseParserPublic<ScpPAuthenticationResponse>(ScpPAuthenticationResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setCmdUrl("idmmgtsvc/user/authentication");
		setRequiresAccessToken(false);

		setBody(new Body(pincode, accountInfo));
	}

	@Override
	public ScpResponseOrError<ScpPAuthenticationResponse> doExecute()
	{
		ScpResponseOrError<ScpPAuthenticationResponse> response = super.doExecute();
		// A failed response leaves any stored token unchanged.
		if (storeAuthentication != null && response.isSuccess()) storeAuthentication.setAccessToken(response.response().accessToken());
		return response;
	}

}
