/*
 * Builds the filtered query for the user favorites list, sending the ScpBResourceFilter to
 * usermgtsvc/userfavorites on scp/v1 and parsing the reply into ScpBGetUserFavoriteListResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserFavoriteListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetUserFavoriteListRequest extends JsonHttpRequest<ScpBGetUserFavoriteListResponse> {

	public GetUserFavoriteListRequest(ScpBAuthParameters authentication, ScpBResourceFilter resourceFilter) {
		super(authentication, "Get UserFavorite List");
		setResponseParser(new ResponseParserBusiness<ScpBGetUserFavoriteListResponse>(ScpBGetUserFavoriteListResponse.class));
		setRequestType(HttpRequest.HttpMethod.POST);
		setOverridePath("scp/v1");
		// AddUserFavoriteRequest also POSTs to this URL; the override header set below is what
		// marks this POST as a read rather than an add.
		setCmdUrl("usermgtsvc/userfavorites");
		// Same POST-with-override form as GetUserListRequest, on the userfavorites path. The filter goes in
		// the body.
		addHeader("X-HTTP-Method-Override", "GET");
		setBody(resourceFilter);
	}
}
