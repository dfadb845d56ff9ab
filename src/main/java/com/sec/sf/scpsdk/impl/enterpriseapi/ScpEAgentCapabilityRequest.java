package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAgentCapabilityResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

/**
 * Request implementation for agent capability - Option list for print options.
 *
 */
public class ScpEAgentCapabilityRequest extends JsonHttpRequest<ScpEAgentCapabilityResponse>
{
    /**
     * Creates an agent capability request
     * @param authentication parameters
     * @param agentId agent id input parameter
     */
    ScpEAgentCapabilityRequest(ScpEAuthParameters authentication, String agentId)
    {
        super(authentication, "Agent Capability Request");
        
        // Success bodies parse into ScpEAgentCapabilityResponse, and error bodies go through the
        // shared public error reader, as in every request of this package.
        setResponseParser(new ResponseParserPublic<ScpEAgentCapabilityResponse>(ScpEAgentCapabilityResponse.class, 
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("devicemgtsvc/agent/capability");
        // The body holds only the agent id, and a null id is passed on as is.
        setBody(new Body(agentId));
    }
    
    static class Body
    {
        /**
         * agent id
         */
        String agentId;
        /**
         * Sets agent id
         * @param agentId
         */
        Body(String agentId)
        {            
            this.agentId = agentId;
        }
    }
}
