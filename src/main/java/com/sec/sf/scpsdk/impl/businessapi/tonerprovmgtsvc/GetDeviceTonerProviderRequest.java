/*
 * Builds a GET that looks up a device toner provider record by device serial number rather than by
 * resource id.
 */
package com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDeviceTonerProviderRequest extends JsonHttpRequest<ScpBGetDeviceTonerProviderResponse> {

	public GetDeviceTonerProviderRequest(ScpBAuthParameters authentication, String deviceSerialNumber) {
		super(authentication, "Get Device Toner Provider");
		setResponseParser(new ResponseParserBusiness<ScpBGetDeviceTonerProviderResponse>(ScpBGetDeviceTonerProviderResponse.class));
		setRequestType(HttpRequest.HttpMethod.GET);
		setOverridePath("scp/v1");
		setCmdUrl("tonerprovidermgtsvc/devicetonerproviderinfos/{serialNumber}");
		addPathPart("serialNumber", deviceSerialNumber);
		// The path segment holds a serial number, not a resource id as in the delete and update
		// requests on this collection, so propertyName=deviceSerialNumber names which property the
		// segment matches.
		addQuery("propertyName", "deviceSerialNumber");
	}
}
