/*
 * Builds a GET request to the user setting endpoint of the identity management service and parses
 * the reply into ScpPGetUserSettingInformationResponse, with the caller's settings filter sent as
 * a query parameter.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.StringUtils;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetUserSettingInformationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPSettingsFilter;

/**
 * SCP Public API. Get User Setting Information API helpers.
 */
public class GetUserSettingInformation extends JsonHttpRequest<ScpPGetUserSettingInformationResponse> {
    GetUserSettingInformation(ScpPAuthParameters authentication, ScpPSettingsFilter filter) {
        super(authentication, "Get User Setting Information");
        setResponseParser(new ResponseParserPublic<>(ScpPGetUserSettingInformationResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.GET);
        setCmdUrl("idmmgtsvc/user/setting");
        // The enabled option names of the settings filter are joined with commas into one filter
        // value, as in the other filtered GET requests.
        addQuery("filter", StringUtils.JoinString(filter.getEnabledOptionNames(), ","));
    }
}
