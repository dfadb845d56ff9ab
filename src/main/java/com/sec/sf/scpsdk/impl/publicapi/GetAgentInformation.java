/*
 * Builds a GET request to the agent endpoint of the print management service and parses the JSON
 * reply into ScpPGetAgentInformationResponse, reading server errors with the public error reader.
 * The two option sets passed to the constructor each become one query parameter.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.StringUtils;
import com.sec.sf.scpsdk.publicapi.ScpPAgentFilter;
import com.sec.sf.scpsdk.publicapi.ScpPAgentListFilter;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentInformationResponse;

/**
 * SCP Public API. Get Agent Information API helpers.
 */
public class GetAgentInformation extends JsonHttpRequest<ScpPGetAgentInformationResponse> {
    GetAgentInformation(ScpPAuthParameters authentication, ScpPAgentFilter filter, ScpPAgentListFilter listId) {
        super(authentication, "Get Agent Information");
        setResponseParser(new ResponseParserPublic<>(ScpPGetAgentInformationResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.GET);
        setCmdUrl("printmgtsvc/agent");
        // The enabled option names are joined with commas into a single value, so two enabled
        // options give one parameter such as a,b rather than repeated parameters; listid is built
        // the same way from the second set.
        addQuery("filter", StringUtils.JoinString(filter.getEnabledOptionNames(), ","));
        addQuery("listid", StringUtils.JoinString(listId.getEnabledOptionNames(), ","));
    }
}
