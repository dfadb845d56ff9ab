package com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBTonerProviderParticipatingCountry;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the get-toner-provider-participating-countries request.
 */
public class ScpBGetTonerProviderParticipatingCountriesResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBTonerProviderParticipatingCountry[] countries;
	
	/** Get the toner-provider participating-country list. */
	public ScpBTonerProviderParticipatingCountry[] participatingCountries() {
		// Unlike the list responses, this returns null rather than an empty array when no
		// countries are present.
		return countries;
	}

}
