/*
 * Reads the user's print preferences with a GET to idmmgtsvc/user/print/settings and parses them
 * into a print preferences response. The modify request writes to this same path with PUT.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEUserPrintPreferencesGetResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

public class ScpEUserPrintPreferencesGetRequest extends JsonHttpRequest<ScpEUserPrintPreferencesGetResponse> {

	ScpEUserPrintPreferencesGetRequest(ScpEAuthParameters authentication) {
		super(authentication, "Get User Print Preferences Request");
		setResponseParser(new ResponseParserPublic<ScpEUserPrintPreferencesGetResponse>(ScpEUserPrintPreferencesGetResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.GET);
		setCmdUrl("idmmgtsvc/user/print/settings");
	}
}
