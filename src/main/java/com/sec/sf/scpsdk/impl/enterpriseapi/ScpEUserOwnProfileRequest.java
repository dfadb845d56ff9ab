/*
 * Fetches the authenticated user's own profile with a GET to idmmgtsvc/user/me, with no body or
 * query. The reply is parsed into an own-profile response, and errors are read with the public
 * error reader.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEUserOwnProfileResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

public class ScpEUserOwnProfileRequest extends JsonHttpRequest<ScpEUserOwnProfileResponse> {

	ScpEUserOwnProfileRequest(ScpEAuthParameters authentication) {
		super(authentication, "Get Own Profile Request");
		setResponseParser(new ResponseParserPublic<ScpEUserOwnProfileResponse>(ScpEUserOwnProfileResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.GET);
		setCmdUrl("idmmgtsvc/user/me");
	}
}
