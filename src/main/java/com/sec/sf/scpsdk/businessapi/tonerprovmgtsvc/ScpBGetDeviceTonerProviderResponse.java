/*
 * Holds the device-toner-provider returned by the get call; no method in the class writes the
 * field, so it is filled from outside.
 */
package com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceTonerProvider;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the get-device-toner-provider request.
 */
public class ScpBGetDeviceTonerProviderResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBDeviceTonerProvider deviceTonerProvider;
	
	/** Device-toner-provider. */
	public ScpBDeviceTonerProvider deviceTonerProvider() {
		// Gives null when the field was never set.
		return deviceTonerProvider;
	}
}
