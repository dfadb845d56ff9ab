/*
 * Builds DELETE requests for device group favorites: the constructor without an id targets the
 * whole collection, and the one with an id targets a single entry. Apart from the name, the path
 * and the path part, both set up the request the same way.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class RemoveDeviceGroupFavoritesRequest extends JsonHttpRequest<ScpEmptyResponse> {

	/**
	 * Without an id this deletes the whole devicegroupfavorites collection. The other constructor
	 * removes one entry.
	 */
	public RemoveDeviceGroupFavoritesRequest(ScpBAuthParameters authentication) {
		super(authentication, "Remove All DeviceGroupFavorites");
		// The reply has no body, so 204 No Content is marked as success.
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		setCmdUrl("devicemgtsvc/devicegroupfavorites");
	}

	/**
	 * Removes one group favorite; its path adds the {resourceId} segment under
	 * devicegroupfavorites.
	 */
	public RemoveDeviceGroupFavoritesRequest(ScpBAuthParameters authentication, String deviceGroupFavoriteResourceId) {
		super(authentication, "Remove DeviceGroupFavorite");
		// An empty 204 reply is treated as success, matching the collection form.
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		setCmdUrl("devicemgtsvc/devicegroupfavorites/{resourceId}");
		addPathPart("resourceId", deviceGroupFavoriteResourceId);
	}
}
