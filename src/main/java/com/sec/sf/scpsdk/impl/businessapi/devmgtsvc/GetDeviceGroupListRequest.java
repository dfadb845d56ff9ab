/*
 * Lists device groups matching a resource filter, optionally only favorites, by POSTing the filter
 * to devicemgtsvc/devicegroups with the method override header set to GET.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDeviceGroupListRequest extends JsonHttpRequest<ScpBGetDeviceGroupListResponse> {
public GetDeviceGroupListRequest(ScpBAuthParameters authentication,
                                 boolean favoritesOnly,
                                 ScpBResourceFilter resourceFilter) {
   super(authentication, "Get Devices Group List");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceGroupListResponse>(ScpBGetDeviceGroupListResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devicegroups");
   // The favorites flag goes in the query string as "true" or "false" while the filter travels in
   // the body; the path here is scp/v1, unlike the extended device list's scp/host/v1.
   this.addQuery("favorites", Boolean.toString(favoritesOnly));
   addHeader("X-HTTP-Method-Override", "GET");
   setBody(resourceFilter);
}
}
