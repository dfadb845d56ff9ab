/*
 * Builds a POST request that registers the user's push notification id, sending the id object
 * itself as the body and expecting an empty response.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPPushNotificationId;

/**
 * API: Register Push Notification
 *
 */
public class RegisterPushNotification extends JsonHttpRequest<ScpEmptyResponse> {

	RegisterPushNotification(ScpPAuthParameters authentication, ScpPPushNotificationId pushNotiId) {
		super(authentication, "Register Push Notification");
		// An empty response type is used because only success, or an error read by the public
		// error reader, comes back.
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(
				ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("idmmgtsvc/user/register/pushid");
		setBody(pushNotiId);
	}
}
