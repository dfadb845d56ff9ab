/*
 * Builds a GET for user settings on scp/host/v1 that takes no argument beyond the authentication
 * parameters. SetUserSettingsRequest writes to the same URL with PUT and shares its response type.
 */
package com.sec.sf.scpsdk.impl.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBUserSettingsResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetUserSettingsRequest extends JsonHttpRequest<ScpBUserSettingsResponse> {

	public GetUserSettingsRequest(ScpBAuthParameters authentication) {
		super(authentication, "Get User Settings");
		setResponseParser(new ResponseParserBusiness<ScpBUserSettingsResponse>(ScpBUserSettingsResponse.class));
		setRequestType(HttpRequest.HttpMethod.GET);
		setOverridePath("scp/host/v1");
		// No path part or query is added, so the URL is fixed.
		setCmdUrl("usermgtsvc/users/settings");
	}
}
