/*
 * Builds a GET request to the policy endpoint of the print management service and parses the reply
 * into ScpPSystemPolicyResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSystemPolicyResponse;

/**
 * SCP Public API. Get System Policy API helpers.
 */
public class GetSystemPolicy extends JsonHttpRequest<ScpPSystemPolicyResponse> {

    /**
     * Needs only authentication parameters, so the request has no body or query.
     */
    GetSystemPolicy(ScpPAuthParameters authentication) {
        super(authentication, "Get System Policy");
        setResponseParser(new ResponseParserPublic<>(ScpPSystemPolicyResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.GET);
        setCmdUrl("printmgtsvc/policy");
    }
}
