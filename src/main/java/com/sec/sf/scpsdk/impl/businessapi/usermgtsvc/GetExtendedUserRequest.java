/*
 * Builds a GET that looks up one user by email on the scp/host/v1 base path, parsing the reply
 * into ScpBGetExtendedUserResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetExtendedUserResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetExtendedUserRequest extends JsonHttpRequest<ScpBGetExtendedUserResponse> {

	public GetExtendedUserRequest(ScpBAuthParameters authentication, String email) {
		super(authentication, "Get User (Extended)");
		setResponseParser(new ResponseParserBusiness<ScpBGetExtendedUserResponse>(ScpBGetExtendedUserResponse.class));
		setRequestType(HttpRequest.HttpMethod.GET);
		setOverridePath("scp/host/v1");
		setCmdUrl("usermgtsvc/users/{email}");
		addPathPart("email", email);
		// propertyName=email marks the path segment as an email address rather than a resource id.
		addQuery("propertyName", "email");
	}
}
