/*
 * Sends a PUT to the identity service's user setting endpoint, with the settings object as the
 * body and a filter query that names the options being updated.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.StringUtils;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSettingsFilter;
import com.sec.sf.scpsdk.publicapi.ScpPUserSettings;

public class UpdateUserSettingInformation extends JsonHttpRequest<ScpEmptyResponse>
{
	UpdateUserSettingInformation(ScpPAuthParameters authentication, ScpPSettingsFilter filter, ScpPUserSettings settings)
	{
		super(authentication, "Update User Setting Information");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setCmdUrl("idmmgtsvc/user/setting");
		// Builds the query value from the filter's enabled option names joined with a comma;
		// filter must not be null.
		addQuery("filter", StringUtils.JoinString(filter.getEnabledOptionNames(), ","));
		setBody(settings);
	}
}
