/*
 * Sends a bodiless PUT to idmmgtsvc/user/logout and expects an empty response, so the caller only
 * sees success or the error read by the public error reader.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

public class ScpELogoutRequest extends JsonHttpRequest<ScpEmptyResponse> {

	ScpELogoutRequest(ScpEAuthParameters authentication) {
		super(authentication, "Logout Request");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setCmdUrl("idmmgtsvc/user/logout");
	}
}
