/*
 * Posts the caller's friend list to the identity service's friendship endpoint, wrapped in a Body
 * whose only field is users, and expects an empty response.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPFriendUser;

public class UpdateFriendshipList extends JsonHttpRequest<ScpEmptyResponse>
{
	public static class Body
	{
		ScpPFriendUser[] users;

		Body(ScpPFriendUser[] friends)
		{
			// Stores the caller's array reference without copying it.
			this.users = friends;
		}

	}

	UpdateFriendshipList(ScpPAuthParameters authentication, ScpPFriendUser[] friends)
	{
		super(authentication, "Update Friendship List");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("idmmgtsvc/user/friendship");
		setBody(new Body(friends));
	}

}
