/*
 * Builds the PUT that writes the caller's ScpBUserSettings to usermgtsvc/users/settings on
 * scp/host/v1, the same URL that GetUserSettingsRequest reads. The reply is parsed into the same
 * ScpBUserSettingsResponse type.
 */
package com.sec.sf.scpsdk.impl.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBUserSettings;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBUserSettingsResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class SetUserSettingsRequest extends JsonHttpRequest<ScpBUserSettingsResponse> {

	public SetUserSettingsRequest(ScpBAuthParameters authentication, ScpBUserSettings settings) {
		super(authentication, "Update User Settings");
		setResponseParser(new ResponseParserBusiness<ScpBUserSettingsResponse>(ScpBUserSettingsResponse.class));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setOverridePath("scp/host/v1");
		setCmdUrl("usermgtsvc/users/settings");
		// The settings object is the whole body; no id is put in the URL.
		setBody(settings);
	}
}
