/*
 * Builds DELETE requests for device favorites, either for the whole collection or for one entry by
 * id. Both constructors set the same parser and method and differ only in the command path and the
 * path part.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class RemoveDeviceFavoriteRequest extends JsonHttpRequest<ScpEmptyResponse> {

	/**
	 * Without an id this deletes the whole devicefavorites collection. The other constructor removes
	 * one entry.
	 */
	public RemoveDeviceFavoriteRequest(ScpBAuthParameters authentication) {
		super(authentication, "Remove All DeviceFavorites");
		// The reply has no body, so 204 No Content is marked as success.
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		setCmdUrl("devicemgtsvc/devicefavorites");
	}

	/**
	 * Deletes one favorite; keep it in step with the collection constructor when changing the
	 * parser or the path prefix.
	 */
	public RemoveDeviceFavoriteRequest(ScpBAuthParameters authentication, String deviceFavoriteResourceId) {
		super(authentication, "Remove DeviceFavorite");
		// Configured exactly as in the collection form, so a 204 reply with no body counts as
		// success here too.
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		setCmdUrl("devicemgtsvc/devicefavorites/{resourceId}");
		addPathPart("resourceId", deviceFavoriteResourceId);
	}
}
