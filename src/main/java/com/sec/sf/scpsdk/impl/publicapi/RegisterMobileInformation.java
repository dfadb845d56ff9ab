/*
 * Builds a POST request that registers the user's mobile client information and expects an empty
 * response, with errors read by the public API error reader.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPMobileInformation;

/**
 * Register Mobile Information
 */
public class RegisterMobileInformation extends
		JsonHttpRequest<ScpEmptyResponse> {

	RegisterMobileInformation(ScpPAuthParameters authentication,
			ScpPMobileInformation information) {
		super(authentication, "Register Mobile Information");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(
				ScpEmptyResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("idmmgtsvc/user/mobile/clientInfo");
		// The information object goes in as the body itself, unlike requests that wrap their
		// arguments in a Body class.
		setBody(information);
	}
}
