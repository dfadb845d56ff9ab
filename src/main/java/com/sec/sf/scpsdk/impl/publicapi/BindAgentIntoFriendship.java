/*
 * Configures, in its constructor alone, a POST to the friendship path of agent binding. The
 * payload pairs one agent id with an array of user ids, and replies and errors go through the
 * public parser typed to the friendship response.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPBindAgentIntoFriendshipResponse;
import com.sec.sf.scpsdk.publicapi.ScpPUserId;

/**
 * POST that shares one of the user's agents with the given users. The response holds one result
 * per user.
 */
public class BindAgentIntoFriendship extends JsonHttpRequest<ScpPBindAgentIntoFriendshipResponse>
{
	/**
	 * The users array is kept by reference, not copied, and no check is made for a null or empty
	 * array or for repeated users.
	 */
	public static class Body
	{
		String agentId;

		ScpPUserId[] users;

		Body(String agentId, ScpPUserId[] users)
		{
			this.agentId = agentId;
			this.users = users;
		}

	}

	BindAgentIntoFriendship(ScpPAuthParameters authentication, String agentId, ScpPUserId[] users)
	{
		super(authentication, "Bind Agent Into Friendship");
		setResponseParser(new ResponseParserPublic<ScpPBindAgentIntoFriendshipResponse>(ScpPBindAgentIntoFriendshipResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("printmgtsvc/agent/bind/friendship");
		setBody(new Body(agentId, users));
	}

}
