/*
 * Asks the print management service which capabilities an agent supports by sending a POST with a
 * JSON body, and parses the reply into ScpPGetSupportedCapabilityForAgentResponse. The body also
 * says whether the agent is a device shared by a friend.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetSupportedCapabilityForAgentResponse;

/**
 * SCP Public API. Get Supported Capability for Agent API helpers.
 */
public class GetSupportedCapabilityForAgent extends JsonHttpRequest<ScpPGetSupportedCapabilityForAgentResponse> {
    public static class Body {
        String agentId;
        Boolean isSharedDevice;
        /**
         * Marked optional for JSON handling because it is null whenever no friend is given.
         */
        @JsonFieldOptional
        String friendUserId;

        Body(String agentId, String friendUserId) {
            this.agentId = agentId;
            // isSharedDevice is not passed in but derived: a non-null friendUserId makes it true
            // and a null one makes it false. For example, agent A with friend F sends true, while
            // agent A with no friend sends false.
            this.isSharedDevice = friendUserId != null;

            this.friendUserId = friendUserId;
        }
    }

    GetSupportedCapabilityForAgent(ScpPAuthParameters authentication, String agentId, String friendUserId) {
        super(authentication, "Get Supported Capability For Agent Response");
        setResponseParser(new ResponseParserPublic<>(ScpPGetSupportedCapabilityForAgentResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("printmgtsvc/agent/capability");
        setBody(new Body(agentId, friendUserId));
    }
}
