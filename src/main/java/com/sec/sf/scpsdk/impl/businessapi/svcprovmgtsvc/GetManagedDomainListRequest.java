/*
 * Builds the call that lists managed domains, narrowed by a resource filter and a favorites flag.
 * The flag goes in the query and the filter in the body, so the two can be combined in one call.
 */
package com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Lists managed domains matching the filter, or only the favorite ones.
 */
public class GetManagedDomainListRequest extends JsonHttpRequest<ScpBGetManagedDomainListResponse> {
public GetManagedDomainListRequest(ScpBAuthParameters authentication, boolean favoritesOnly, ScpBResourceFilter resourceFilter) {
   super(authentication, "Get Managed Domain List");

   setResponseParser(new ResponseParserBusiness<ScpBGetManagedDomainListResponse>(ScpBGetManagedDomainListResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("svcprovmgtsvc/manageddomains");
   // Sent as the text "true" or "false".
   this.addQuery("favorites", Boolean.toString(favoritesOnly));
   // The filter travels as a POST body, and the override header asks the server to handle the call
   // as a GET.
   addHeader("X-HTTP-Method-Override", "GET");
   setBody(resourceFilter);
}
}
