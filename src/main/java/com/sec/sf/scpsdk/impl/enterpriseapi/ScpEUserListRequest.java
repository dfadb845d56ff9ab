/*
 * Lists users with a POST to idmmgtsvc/user. The body holds a range, optional search text and a
 * flag for favorites only, and the reply is parsed into a user list response.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEGetListRange;
import com.sec.sf.scpsdk.enterpriseapi.ScpEUserListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpEUserListRequest extends JsonHttpRequest<ScpEUserListResponse> {

	static class Body {

		@JsonFieldRemap("")
		ScpEGetListRange range;

		@JsonFieldOptional
		String searchText;

		/**
		 * friend is not marked optional. It holds the onlyFavorite argument, so the body field is
		 * named friend, not onlyFavorite.
		 */
		boolean friend;

		Body(ScpEGetListRange range, String searchText, boolean onlyFavorite) {
			this.range = range;
			this.searchText = searchText;
			friend = onlyFavorite;
		}
	}

	ScpEUserListRequest(ScpEAuthParameters authentication, ScpEGetListRange range, String searchText, boolean onlyFavorite) {
		super(authentication, "User List Request");
		setResponseParser(new ResponseParserPublic<ScpEUserListResponse>(ScpEUserListResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("idmmgtsvc/user");
		setBody(new Body(range, searchText, onlyFavorite));
	}
}
