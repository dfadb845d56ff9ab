/*
 * Posts a membership withdrawal to the identity service's withdraw endpoint, sets no body, needs
 * no access token and expects an empty response.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;

public class Withdrawal extends JsonHttpRequest<ScpEmptyResponse>
{

	Withdrawal(ScpPAuthParameters authentication)
	{
		super(authentication, "Membership Withdrawal");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("idmmgtsvc/user/withdraw");
		setRequiresAccessToken(false);
	}

}
