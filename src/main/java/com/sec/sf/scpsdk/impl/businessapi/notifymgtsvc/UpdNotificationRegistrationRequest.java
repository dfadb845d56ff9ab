/*
 * Builds a PUT that updates a notification registration, with the same body and lang/country query
 * as the add request. The id in the path is read from the registration object, so that object must
 * carry its resource id before the request is built.
 */
package com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBNotificationRegistration;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBAddNotificationRegistrationResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * PUT that replaces the registration whose id is carried by the registration object itself.
 */
public class UpdNotificationRegistrationRequest extends JsonHttpRequest<ScpBAddNotificationRegistrationResponse> {

	public UpdNotificationRegistrationRequest(ScpBAuthParameters authentication, ScpBNotificationRegistration notificationRegistration,
			String lang, String country) {
		super(authentication, "Update Notification Registration");
		setResponseParser(new ResponseParserBusiness<ScpBAddNotificationRegistrationResponse>(ScpBAddNotificationRegistrationResponse.class));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setOverridePath("scp/v1");
		setCmdUrl("notificationmgtsvc/notificationregistrations/{resourceId}");
		// resourceId() is called here, so a null registration fails in the constructor with a
		// NullPointerException.
		addPathPart("resourceId", notificationRegistration.resourceId());
		addQuery("lang", lang);
		addQuery("country", country);
		setBody(notificationRegistration);
	}
}
