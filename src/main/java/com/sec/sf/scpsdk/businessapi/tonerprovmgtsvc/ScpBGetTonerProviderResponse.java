package com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBTonerProvider;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the get-toner-provider request.
 */
public class ScpBGetTonerProviderResponse implements ScpRequestResponse {

	@JsonFieldRemap("")
	ScpBTonerProvider tonerProvider;

	/** Get the toner-provider. */
	public ScpBTonerProvider tonerProvider() {
		// May return null when no provider was present.
		return tonerProvider;
	}

}
