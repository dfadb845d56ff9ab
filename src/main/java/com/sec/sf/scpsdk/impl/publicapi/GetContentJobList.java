/*
 * Builds a GET request for the content job list of the print management service and parses the
 * reply into ScpPGetContentJobListResponse, with the caller's filter options sent as a query
 * parameter.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.StringUtils;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPContentJobFilter;
import com.sec.sf.scpsdk.publicapi.ScpPGetContentJobListResponse;

/**
 * SCP Public API. Get Content Job List API helpers.
 */
public class GetContentJobList extends JsonHttpRequest<ScpPGetContentJobListResponse> {
    GetContentJobList(ScpPAuthParameters authentication, ScpPContentJobFilter filter) {
        super(authentication, "Get Content Job List");
        setResponseParser(new ResponseParserPublic<>(ScpPGetContentJobListResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.GET);
        setCmdUrl("printmgtsvc/job/content");
        // The enabled filter option names are joined with commas into one filter value; if no
        // option is enabled, the value is whatever JoinString returns for an empty list.
        addQuery("filter", StringUtils.JoinString(filter.getEnabledOptionNames(), ","));
    }
}
