/*
 * Builds a plain GET for one managed domain by its resource id, with no body or query.
 * GetManagedDomainByPropertyRequest uses the same path shape but adds a propertyName query.
 */
package com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Fetches one managed domain by resource id.
 */
public class GetManagedDomainRequest extends JsonHttpRequest<ScpBGetManagedDomainResponse> {
public GetManagedDomainRequest(ScpBAuthParameters authentication, String managedDomainResourceId) {
   super(authentication, "Get Managed Domain");

   setResponseParser(new ResponseParserBusiness<ScpBGetManagedDomainResponse>(ScpBGetManagedDomainResponse.class));
   setRequestType(HttpRequest.HttpMethod.GET);
   setOverridePath("scp/v1");
   setCmdUrl("svcprovmgtsvc/manageddomains/{resourceId}");
   // The key must equal {resourceId} in the command URL.
   this.addPathPart("resourceId", managedDomainResourceId);
}
}
