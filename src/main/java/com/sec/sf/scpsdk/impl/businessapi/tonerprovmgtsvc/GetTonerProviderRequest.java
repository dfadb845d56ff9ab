/*
 * Builds a GET that fetches one toner provider by its resource id under
 * tonerprovidermgtsvc/tonerproviders, parsing the reply into ScpBGetTonerProviderResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetTonerProviderRequest extends JsonHttpRequest<ScpBGetTonerProviderResponse> {

	public GetTonerProviderRequest(ScpBAuthParameters authentication, String tonerProviderResourceId) {
		super(authentication, "Get Toner Provider");
		setResponseParser(new ResponseParserBusiness<ScpBGetTonerProviderResponse>(ScpBGetTonerProviderResponse.class));
		setRequestType(HttpRequest.HttpMethod.GET);
		setOverridePath("scp/v1");
		setCmdUrl("tonerprovidermgtsvc/tonerproviders/{resourceId}");
		// No propertyName query is added here, unlike the serial number and country code lookups,
		// so the segment is sent as a plain resource id.
		addPathPart("resourceId", tonerProviderResourceId);
	}
}
