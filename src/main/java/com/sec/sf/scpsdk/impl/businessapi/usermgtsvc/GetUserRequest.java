/*
 * Builds a GET that looks up one user by email on scp/v1, the plain counterpart of
 * GetExtendedUserRequest on scp/host/v1.
 */
package com.sec.sf.scpsdk.impl.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetUserRequest extends JsonHttpRequest<ScpBGetUserResponse> {

	public GetUserRequest(ScpBAuthParameters authentication, String email) {
		super(authentication, "Get User");
		setResponseParser(new ResponseParserBusiness<ScpBGetUserResponse>(ScpBGetUserResponse.class));
		setRequestType(HttpRequest.HttpMethod.GET);
		setOverridePath("scp/v1");
		setCmdUrl("usermgtsvc/users/{email}");
		addPathPart("email", email);
		// The email fills the {email} segment, and propertyName=email names that property for the
		// lookup.
		addQuery("propertyName", "email");
	}
}
