/*
 * Posts a content job send request for other recipients to the print service, with the caller's
 * parameters object as the body and the reply parsed into ScpPSendContentJobToOtherResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToOtherParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToOtherResponse;

public class SendContentJobToOther extends JsonHttpRequest<ScpPSendContentJobToOtherResponse>
{

	SendContentJobToOther(ScpPAuthParameters authentication, ScpPSendContentJobToOtherParameters parameters)
	{
		super(authentication, "Send Content Job To Other");
		setResponseParser(new ResponseParserPublic<ScpPSendContentJobToOtherResponse>(ScpPSendContentJobToOtherResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("printmgtsvc/job/content/send/other");

		// UploadAndSendContentJobToOther writes the content key onto this same parameters object
		// before running this request.
		setBody(parameters);
	}

}
