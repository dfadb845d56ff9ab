/*
 * Builds the PUT that replaces a device toner provider record. The record's own resource id picks
 * the target in the URL, and the whole object is sent as the body.
 */
package com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceTonerProvider;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBUpdateDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class UpdateDeviceTonerProviderRequest extends JsonHttpRequest<ScpBUpdateDeviceTonerProviderResponse> {

	public UpdateDeviceTonerProviderRequest(ScpBAuthParameters authentication, ScpBDeviceTonerProvider deviceTonerProvider) {
		super(authentication, "Update Device Toner Provider");
		setResponseParser(new ResponseParserBusiness<ScpBUpdateDeviceTonerProviderResponse>(ScpBUpdateDeviceTonerProviderResponse.class));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setOverridePath("scp/v1");
		setCmdUrl("tonerprovidermgtsvc/devicetonerproviderinfos/{resourceId}");
		// The id is read from the object itself, so a null deviceTonerProvider throws
		// NullPointerException here before the request is built.
		addPathPart("resourceId", deviceTonerProvider.resourceId());
		setBody(deviceTonerProvider);
	}
}
