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
		setCmdUrl("usermgtsvc/users");
		// Same users path and POST-with-override form as GetUserListRequest. The filter goes in
		// the body; only the response type differs.
		addHeader("X-HTTP-Method-Override", "GET");
		setBody(resourceFilter);
	}
}
