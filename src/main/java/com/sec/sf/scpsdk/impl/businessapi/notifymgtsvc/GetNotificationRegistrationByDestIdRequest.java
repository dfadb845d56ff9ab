/*
 * Builds a GET that fetches the notification registration of one destination. The destination id
 * fills the path segment, and a fixed query names which property that segment holds, so no
 * resource id is needed.
 */
package com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBGetNotificationRegistrationResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Fetches the notification registration of one destination (e.g. a push id).
 */
public class GetNotificationRegistrationByDestIdRequest extends JsonHttpRequest<ScpBGetNotificationRegistrationResponse> {

	public GetNotificationRegistrationByDestIdRequest(ScpBAuthParameters authentication, String destinationId) {
		super(authentication, "Get Notification Registration By Destination");
		// The reply parses into ScpBGetNotificationRegistrationResponse.
		setResponseParser(new ResponseParserBusiness<ScpBGetNotificationRegistrationResponse>(ScpBGetNotificationRegistrationResponse.class));
		setRequestType(HttpRequest.HttpMethod.GET);
		setOverridePath("scp/v1");
		setCmdUrl("notificationmgtsvc/notificationregistrations/{destinationId}");
		// The path part key must match {destinationId} in the command URL.
		addPathPart("destinationId", destinationId);
		// propertyName=destinationId makes the service match the segment against the destination id.
		addQuery("propertyName", "destinationId");
	}
}
