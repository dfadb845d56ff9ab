/*
 * Builds the agent bind request entirely in its constructor. It sets the request's name, the
 * public response parser with its error reader, the POST method and the command path. It then
 * passes a Body holding the MAC address and alias to setBody; running the request is left to the
 * inherited request code.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPBindAgentResponse;

/**
 * POST to printmgtsvc/agent/bind: binds the agent with the given MAC address to the user under the
 * given alias. UpdateAgentAlias PUTs to the same path and ReleaseAgent unbinds. The response
 * carries the new agent's id.
 */
public class BindAgent extends JsonHttpRequest<ScpPBindAgentResponse>
{
	/**
	 * Plain holder for the two values passed to setBody; the constructor stores them as given,
	 * with no check for null or format.
	 */
	public static class Body
	{
		String agentMacAddress;

		String agentAlias;

		Body(String agentMacAddress, String agentAlias)
		{
			this.agentMacAddress = agentMacAddress;
			this.agentAlias = agentAlias;
		}

	}

	BindAgent(ScpPAuthParameters authentication, String agentMacAddress, String agentAlias)
	{
		super(authentication, "Bind Agent");
		setResponseParser(new ResponseParserPublic<ScpPBindAgentResponse>(ScpPBindAgentResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("printmgtsvc/agent/bind");
		setBody(new Body(agentMacAddress, agentAlias));
	}

}
