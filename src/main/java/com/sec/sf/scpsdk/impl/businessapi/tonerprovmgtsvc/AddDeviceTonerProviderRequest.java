/*
 * Builds the POST call that creates a device toner provider record. The constructor fixes the
 * method, the base path scp/v1 and the command URL, and passes the caller's
 * ScpBDeviceTonerProvider as the body. The business response parser turns the reply into
 * ScpBAddDeviceTonerProviderResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceTonerProvider;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBAddDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddDeviceTonerProviderRequest extends JsonHttpRequest<ScpBAddDeviceTonerProviderResponse> {

	public AddDeviceTonerProviderRequest(ScpBAuthParameters authentication, ScpBDeviceTonerProvider deviceTonerProvider) {
		super(authentication, "Add Device Toner Provider");
		setResponseParser(new ResponseParserBusiness<ScpBAddDeviceTonerProviderResponse>(ScpBAddDeviceTonerProviderResponse.class));
		setRequestType(HttpRequest.HttpMethod.POST);
		setOverridePath("scp/v1");
		setCmdUrl("tonerprovidermgtsvc/devicetonerproviderinfos");
		// The object goes in as given; no field is set or checked here.
		setBody(deviceTonerProvider);
	}
}
