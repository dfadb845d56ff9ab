/*
 * Builds the call that lists managed domain favorites matching a resource filter, with the filter
 * sent as the body and all setup done in the constructor.
 */
package com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainFavoriteListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Lists the user's managed domain favorites.
 */
public class GetManagedDomainFavoriteListRequest extends JsonHttpRequest<ScpBGetManagedDomainFavoriteListResponse> {
public GetManagedDomainFavoriteListRequest(ScpBAuthParameters authentication, ScpBResourceFilter resourceFilter) {
   super(authentication, "Get ManagedDomainFavorites List");

   // Replies parse into ScpBGetManagedDomainFavoriteListResponse.
   setResponseParser(new ResponseParserBusiness<ScpBGetManagedDomainFavoriteListResponse>(ScpBGetManagedDomainFavoriteListResponse.class));
   // AddManagedDomainFavoriteRequest sends a plain POST to this same path; the override header
   // below is what makes this one a listing.
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("svcprovmgtsvc/manageddomainfavorites");
   // The filter travels as a POST body, and the override header asks the server to handle the call
   // as a GET.
   addHeader("X-HTTP-Method-Override", "GET");
   setBody(resourceFilter);
}
}
