/*
 * Builds the filtered user list query on the scp/host/v1 base path, which is what separates it
 * from GetUserListRequest; otherwise it sends the same favorites flag and filter body.
 */
package com.sec.sf.scpsdk.impl.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetExtendedUserListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetExtendedUserListRequest extends JsonHttpRequest<ScpBGetExtendedUserListResponse> {

	public GetExtendedUserListRequest(ScpBAuthParameters authentication, boolean favoritesOnly, ScpBResourceFilter resourceFilter) {
		super(authentication, "Get User List (Extended)");
		setResponseParser(new ResponseParserBusiness<ScpBGetExtendedUserListResponse>(ScpBGetExtendedUserListResponse.class));
		setRequestType(HttpRequest.HttpMethod.POST);
		setOverridePath("scp/host/v1");
		setCmdUrl("usermgtsvc/users");
		// favoritesOnly becomes the text true or false. The filter rides in a POST body, with an
		// override header asking the server to treat the call as a GET.
		this.addQuery("favorites", Boolean.toString(favoritesOnly));
		addHeader("X-HTTP-Method-Override", "GET");
		setBody(resourceFilter);
	}
}
