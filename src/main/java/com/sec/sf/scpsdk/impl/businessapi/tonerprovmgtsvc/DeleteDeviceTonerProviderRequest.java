/*
 * Builds the DELETE call for one device toner provider record, picked by its resource id on the
 * same devicetonerproviderinfos collection that the add and update requests use.
 */
package com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class DeleteDeviceTonerProviderRequest extends JsonHttpRequest<ScpEmptyResponse> {

	public DeleteDeviceTonerProviderRequest(ScpBAuthParameters authentication, String deviceTonerProviderResourceId) {
		super(authentication, "Delete Device Toner Provider");
		// The result type is ScpEmptyResponse, and code204IsSuccess(true) lets a 204 status with
		// no content count as success.
		setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setOverridePath("scp/v1");
		setCmdUrl("tonerprovidermgtsvc/devicetonerproviderinfos/{resourceId}");
		addPathPart("resourceId", deviceTonerProviderResourceId);
	}

}
