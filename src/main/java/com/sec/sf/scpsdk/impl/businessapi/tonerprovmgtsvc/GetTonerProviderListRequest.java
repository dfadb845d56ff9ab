/*
 * Builds the query for a filtered list of toner providers, sending the ScpBResourceFilter as the
 * request body.
 */
package com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetTonerProviderListRequest extends JsonHttpRequest<ScpBGetTonerProviderListResponse> {

	public GetTonerProviderListRequest(ScpBAuthParameters authentication, ScpBResourceFilter resourceFilter) {
		super(authentication, "Get Toner Provider List");
		setResponseParser(new ResponseParserBusiness<ScpBGetTonerProviderListResponse>(ScpBGetTonerProviderListResponse.class));
		setRequestType(HttpRequest.HttpMethod.POST);
		setOverridePath("scp/v1");
		setCmdUrl("tonerprovidermgtsvc/tonerproviders");
		// The call goes out as POST so the filter can travel in a body, and the
		// X-HTTP-Method-Override header asks the server to handle it as a GET.
		addHeader("X-HTTP-Method-Override", "GET");
		setBody(resourceFilter);
	}
}
