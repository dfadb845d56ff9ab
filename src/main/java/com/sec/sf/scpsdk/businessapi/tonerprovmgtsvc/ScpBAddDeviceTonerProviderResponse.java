/*
 * Holds the device-toner-provider returned by the add call and exposes it through one read-only
 * accessor.
 */
package com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceTonerProvider;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the add-device-toner-provider request.
 */
public class ScpBAddDeviceTonerProviderResponse implements ScpRequestResponse {

	@JsonFieldRemap("")
	ScpBDeviceTonerProvider deviceTonerProvider;

	/** Device-toner-provider result. */
	public ScpBDeviceTonerProvider deviceTonerProvider() {
		// Returns the field unchanged, so it is null when nothing filled it.
		return deviceTonerProvider;
	}

}
