/*
 * Posts a content job send request for the current user to the print service, using the caller's
 * parameters object as the body and parsing the reply into ScpPSendContentJobToMeResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeResponse;

public class SendContentJobToMe extends JsonHttpRequest<ScpPSendContentJobToMeResponse>
{

	SendContentJobToMe(ScpPAuthParameters authentication, ScpPSendContentJobToMeParameters parameters)
	{
		super(authentication, "Send Content Job To Me");
		setResponseParser(new ResponseParserPublic<ScpPSendContentJobToMeResponse>(ScpPSendContentJobToMeResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("printmgtsvc/job/content/send/me");

		// UploadAndSendContentJobToMe sets the content key on this same parameters object before
		// running this request.
		setBody(parameters);
	}

}
