package com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the add-device-toner-provider request.
 */
public class ScpBAddDeviceTonerProviderResponse implements ScpRequestResponse {

	@JsonFieldRemap("")
	ScpBAddDeviceTonerProviderResponse deviceTonerProvider;

	/** Device-toner-provider result. */
	public ScpBAddDeviceTonerProviderResponse deviceTonerProvider() {
		// Returns null when the response carried no value. No default object is substituted.
		return deviceTonerProvider;
	}

}
