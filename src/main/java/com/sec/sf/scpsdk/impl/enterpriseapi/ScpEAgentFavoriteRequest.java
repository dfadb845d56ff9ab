package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAgentFavoriteResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

/**
 * Request implementation for Bind/Unbind an agent (fix/unfix)
 *
 */
public class ScpEAgentFavoriteRequest extends JsonHttpRequest<ScpEAgentFavoriteResponse>
{
	/**
	 * Kinds of argument identifying the agent
	 */
	enum Type
	{
	    /**
	     * agent ID
	     */
	    AgentID,
	    /**
	     * MAC address
	     */
	    AgentMACAddress
	}
	/**
	 * Configures the bind/unbind request
	 * @param authentication parameters
	 * @param favorite true if configuring a favorite agent
	 * @param argType type selection
	 * @param argument agent ID or MAC address, depending on the type
	 */
	ScpEAgentFavoriteRequest(ScpEAuthParameters authentication, boolean favorite, Type argType, String argument)
	{
		// The favorite flag picks both the request name and the endpoint: true sends to
		// devicemgtsvc/agent/bind, false to devicemgtsvc/agent/unbind.
		super(authentication, (new StringBuilder()).append("Agent ").append(favorite ? "add to" : "remove from").append(" Favorite Request").toString());
        setResponseParser(new ResponseParserPublic<ScpEAgentFavoriteResponse>(ScpEAgentFavoriteResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl((new StringBuilder()).append("devicemgtsvc/agent/").append(favorite ? "bind" : "unbind").toString());
        // The argument type decides the body class, and so the JSON key: agentId for AgentID,
        // agentMacAddress for AgentMACAddress. The argument string is not checked against the
        // type.
        if(argType == ScpEAgentFavoriteRequest.Type.AgentID)
            setBody(new BodyId(argument));
        else
        if(argType == ScpEAgentFavoriteRequest.Type.AgentMACAddress)
            setBody(new BodyMac(argument));        
	}
	
	/**
	 * Request body identifying the agent by MAC address
	 *
	 */
    static class BodyMac
    {
        /**
         * Stores the MAC address string
         */
    	String agentMacAddress;
    	/**
    	 * Configures the MAC address string
    	 * @param value
    	 */
        BodyMac(String value)
        {
            // The field name agentMacAddress is the key sent, so it must stay distinct from the
            // agentId field of BodyId.
            agentMacAddress = value;
        }
    }
    /**
     * Request body identifying the agent by ID
     *
     */
    static class BodyId
    {
        /**
         * Stores the ID string
         */
    	String agentId;
    	/**
    	 * Configures the ID string
    	 * @param value
    	 */
        BodyId(String value)
        {
            agentId = value;
        }
    }
}
