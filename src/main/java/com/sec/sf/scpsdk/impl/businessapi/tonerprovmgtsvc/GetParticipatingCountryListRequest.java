/*
 * Builds a GET that lists the participating countries under one toner provider account, with the
 * account id placed into the command URL.
 */
package com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderParticipatingCountriesResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetParticipatingCountryListRequest extends JsonHttpRequest<ScpBGetTonerProviderParticipatingCountriesResponse> {

	public GetParticipatingCountryListRequest(ScpBAuthParameters authentication, String accountId) {
		super(authentication, "Get Participating Country List");
		setResponseParser(new ResponseParserBusiness<ScpBGetTonerProviderParticipatingCountriesResponse>(ScpBGetTonerProviderParticipatingCountriesResponse.class));
		setRequestType(HttpRequest.HttpMethod.GET);
		setOverridePath("scp/v1");
		// The template ends in a slash after participatingcountries. The accountId key given to
		// addPathPart matches the {accountId} placeholder, so both must be renamed together.
		setCmdUrl("tonerprovidermgtsvc/tonerproviders/{accountId}/participatingcountries/");
		addPathPart("accountId", accountId);
	}
}
