/*
 * Builds a POST that creates a notification registration and sends the registration object as the
 * JSON body. The constructor does all the setup; UpdNotificationRegistrationRequest sends the same
 * body and query with PUT to a path that carries the registration's id.
 */
package com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBNotificationRegistration;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBAddNotificationRegistrationResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Registers a destination for notifications. The language and country of the notifications travel
 * in the query; a null one is left out.
 */
public class AddNotificationRegistrationRequest extends JsonHttpRequest<ScpBAddNotificationRegistrationResponse> {

	public AddNotificationRegistrationRequest(ScpBAuthParameters authentication, ScpBNotificationRegistration notificationRegistration,
			String lang, String country) {
		super(authentication, "Add Notification Registration");
		// The reply parses into ScpBAddNotificationRegistrationResponse, the same type the update
		// request uses.
		setResponseParser(new ResponseParserBusiness<ScpBAddNotificationRegistrationResponse>(ScpBAddNotificationRegistrationResponse.class));
		setRequestType(HttpRequest.HttpMethod.POST);
		setOverridePath("scp/v1");
		setCmdUrl("notificationmgtsvc/notificationregistrations");
		addQuery("lang", lang);
		addQuery("country", country);
		// The registration object is sent whole; unlike the update, no id goes into the path.
		setBody(notificationRegistration);
	}
}
