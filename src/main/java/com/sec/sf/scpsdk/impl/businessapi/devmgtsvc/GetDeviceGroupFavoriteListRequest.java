/*
 * Lists favorite device groups by sending a resource filter as the body of a POST to
 * devicemgtsvc/devicegroupfavorites, with the override header asking for GET semantics.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupFavoriteListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDeviceGroupFavoriteListRequest extends JsonHttpRequest<ScpBGetDeviceGroupFavoriteListResponse> {
public GetDeviceGroupFavoriteListRequest(ScpBAuthParameters authentication, ScpBResourceFilter resourceFilter) {
   super(authentication, "Get DeviceGroupFavorites List");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceGroupFavoriteListResponse>(
      ScpBGetDeviceGroupFavoriteListResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devicegroupfavorites");
   // Without this header the request would be a plain POST to the same URL the add-group-favorite
   // request uses.
   addHeader("X-HTTP-Method-Override", "GET");
   setBody(resourceFilter);
}
}
