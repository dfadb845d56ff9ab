/*
 * Configures, in its constructor alone, a DELETE on the user path of the identity service. It
 * takes only the auth parameters and sets no body and no query, and it parses the reply into the
 * empty response type with the public error reader.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;

/**
 * DELETE of the user resource: removes everything the server keeps for the user. No body; the
 * response is empty.
 */
public class DeleteAllUserInformation extends JsonHttpRequest<ScpEmptyResponse>
{

	DeleteAllUserInformation(ScpPAuthParameters authentication)
	{
		super(authentication, "Delete All User Information");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setCmdUrl("idmmgtsvc/user");
	}

}
