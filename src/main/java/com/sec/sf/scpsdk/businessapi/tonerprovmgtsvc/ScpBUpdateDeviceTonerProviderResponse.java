/*
 * Holds the device-toner-provider sent back after an update and exposes it read-only through
 * deviceTonerProvider().
 */
package com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceTonerProvider;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the update-device-toner-provider request.
 */
public class ScpBUpdateDeviceTonerProviderResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBDeviceTonerProvider deviceTonerProvider;
	
	/** Device-toner-provider. */
	public ScpBDeviceTonerProvider deviceTonerProvider() {
		// Hands back the stored reference as is, which is null when the field was never filled.
		return deviceTonerProvider;
	}
	
}
