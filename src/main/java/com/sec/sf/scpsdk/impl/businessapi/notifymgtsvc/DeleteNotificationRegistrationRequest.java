/*
 * Builds a DELETE for one notification registration addressed by resource id, with no body and no
 * query. It shares its path shape with the by-destination delete, and the only difference between
 * them is a propertyName query.
 */
package com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Deletes one notification registration by its resource id.
 */
public class DeleteNotificationRegistrationRequest extends JsonHttpRequest<ScpEmptyResponse> {

	public DeleteNotificationRegistrationRequest(ScpBAuthParameters authentication, String notificationRegistrationResourceId) {
		super(authentication, "Delete Notification Registration");
		// The reply has no body, so 204 No Content is marked as success.
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		setCmdUrl("notificationmgtsvc/notificationregistrations/{resourceId}");
		// No propertyName query is added here, which is the only difference in the URL from the
		// by-destination delete.
		addPathPart("resourceId", notificationRegistrationResourceId);
	}
}
