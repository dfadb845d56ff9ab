/*
 * Wraps the single participating country returned for the request; the field has no setter here
 * and is only read through participatingCountry().
 */
package com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBTonerProviderParticipatingCountry;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the get-toner-provider-participating-country request.
 */
public class ScpBGetTonerProviderParticipatingCountryResponse implements ScpRequestResponse {

	@JsonFieldRemap("")
	ScpBTonerProviderParticipatingCountry country;

	/** Get the toner-provider participating-country. */
	public ScpBTonerProviderParticipatingCountry participatingCountry() {
		// Returns null if no country was set, since there is no empty default.
		return country;
	}

}
