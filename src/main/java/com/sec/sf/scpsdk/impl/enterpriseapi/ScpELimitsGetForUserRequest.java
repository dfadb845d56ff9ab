/*
 * Describes a GET to limitmgtsvc/user that sends no body or query. The reply is parsed into a
 * limit-for-user response, and failures are read with the public error reader.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpELimitForUserResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

public class ScpELimitsGetForUserRequest extends JsonHttpRequest<ScpELimitForUserResponse> {

	/**
	 * Only the authentication parameters vary between instances; everything else is fixed here.
	 */
	ScpELimitsGetForUserRequest(ScpEAuthParameters authentication) {
		super(authentication, "Get User Limits Request");
		setResponseParser(new ResponseParserPublic<ScpELimitForUserResponse>(ScpELimitForUserResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.GET);
		setCmdUrl("limitmgtsvc/user");
	}
}
