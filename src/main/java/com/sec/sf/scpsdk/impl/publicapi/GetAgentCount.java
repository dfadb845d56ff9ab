/*
 * Configures, in its constructor alone, a GET on the agent count path with no body or query. The
 * diamond on the parser lets the compiler infer the response type from the class literal, and
 * errors go through the public error reader.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentCountResponse;

/**
 * SCP Public API. Get Agent Count: the user's own and friends' agent counts and the maximum.
 */
public class GetAgentCount extends JsonHttpRequest<ScpPGetAgentCountResponse> {
    GetAgentCount(ScpPAuthParameters authentication) {
        super(authentication, "Get Agent Count");
        setResponseParser(new ResponseParserPublic<>(ScpPGetAgentCountResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.GET);
        setCmdUrl("printmgtsvc/agent/count");
    }
}
