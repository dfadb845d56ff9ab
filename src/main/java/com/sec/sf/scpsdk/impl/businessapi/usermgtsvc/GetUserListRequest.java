/*
 * Builds the filtered user list query on scp/v1, combining a favorites flag in the query string
 * with an ScpBResourceFilter body. GetExtendedUserListRequest differs only in using scp/host/v1
 * and its own response type.
 */
package com.sec.sf.scpsdk.impl.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetUserListRequest extends JsonHttpRequest<ScpBGetUserListResponse> {

	public GetUserListRequest(ScpBAuthParameters authentication, boolean favoritesOnly, ScpBResourceFilter resourceFilter) {
		super(authentication, "Get User List");
		setResponseParser(new ResponseParserBusiness<ScpBGetUserListResponse>(ScpBGetUserListResponse.class));
		setRequestType(HttpRequest.HttpMethod.POST);
		setOverridePath("scp/v1");
		setCmdUrl("usermgtsvc/users");
		// The flag is always sent, as favorites=true or favorites=false, so a caller cannot leave
		// it out.
		this.addQuery("favorites", Boolean.toString(favoritesOnly));
		addHeader("X-HTTP-Method-Override", "GET");
		setBody(resourceFilter);
	}
}
