/*
 * Builds a GET that fetches one participating country of the toner provider service, selected by
 * country code.
 */
package com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderParticipatingCountryResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetParticipatingCountryByIdRequest extends JsonHttpRequest<ScpBGetTonerProviderParticipatingCountryResponse> {

	public GetParticipatingCountryByIdRequest(ScpBAuthParameters authentication, String countryCode) {
		super(authentication, "Get Participating Country By ID");
		setResponseParser(new ResponseParserBusiness<ScpBGetTonerProviderParticipatingCountryResponse>(ScpBGetTonerProviderParticipatingCountryResponse.class));
		setRequestType(HttpRequest.HttpMethod.GET);
		setOverridePath("scp/v1");
		setCmdUrl("tonerprovidermgtsvc/participatingcountries/{id}");
		addPathPart("id", countryCode);
		// The path segment named id carries a country code, so propertyName=countryCode says which
		// property to match, the same pattern these requests use for serial numbers and emails.
		addQuery("propertyName", "countryCode");
	}
}
