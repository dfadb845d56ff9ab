/*
 * Asks the print management service for the state of a list of agents by sending their ids as a
 * JSON body in a PUT request, and parses the reply into ScpPGetAgentStateResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentStateResponse;

/**
 * SCP Public API. Get Agent State API helpers.
 */
public class GetAgentState extends JsonHttpRequest<ScpPGetAgentStateResponse> {
    /**
     * Request body that holds the agent id array exactly as it was passed in, with no filtering of
     * null entries.
     */
    public static class Body {
        String[] agentId;

        Body(String[] agentId) {
            this.agentId = agentId;
        }
    }

    GetAgentState(ScpPAuthParameters authentication, String[] agentId) {
        super(authentication, "Get Agent State");
        setResponseParser(new ResponseParserPublic<>(ScpPGetAgentStateResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        // The ids travel in the body, so this lookup uses PUT rather than GET with query
        // parameters.
        setRequestType(HttpRequest.HttpMethod.PUT);
        setCmdUrl("printmgtsvc/agent/state");
        setBody(new Body(agentId));
    }
}
