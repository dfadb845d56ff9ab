/*
 * Builds a DELETE that removes a notification registration picked by destination id rather than by
 * resource id.
 */
package com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Deletes the notification registration of one destination.
 */
public class DeleteNotificationRegistrationByDestIdRequest extends JsonHttpRequest<ScpEmptyResponse> {

	public DeleteNotificationRegistrationByDestIdRequest(ScpBAuthParameters authentication, String destinationId) {
		super(authentication, "Delete Notification Registration By Destination");
		// A 204 with no content counts as success, as in the resource-id delete.
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		setCmdUrl("notificationmgtsvc/notificationregistrations/{destinationId}");
		addPathPart("destinationId", destinationId);
		// The path has the same shape as the resource-id delete; only this fixed
		// propertyName=destinationId query sets the two requests apart.
		addQuery("propertyName", "destinationId");
	}
}
