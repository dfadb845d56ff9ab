/*
 * Sends a PUT to the print service's agent bind endpoint carrying an agent id and its new alias,
 * and expects an empty response on success.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;

public class UpdateAgentAlias extends JsonHttpRequest<ScpEmptyResponse>
{
	public static class Body
	{
		String agentId;

		String agentAlias;

		Body(String agentId, String agentAlias)
		{
			this.agentId = agentId;
			this.agentAlias = agentAlias;
		}

	}

	UpdateAgentAlias(ScpPAuthParameters authentication, String agentId, String agentAlias)
	{
		super(authentication, "Update Agent Alias");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setCmdUrl("printmgtsvc/agent/bind");
		// Both strings are passed through unchecked, so null values are stored in the body as they
		// are.
		setBody(new Body(agentId, agentAlias));
	}

}
