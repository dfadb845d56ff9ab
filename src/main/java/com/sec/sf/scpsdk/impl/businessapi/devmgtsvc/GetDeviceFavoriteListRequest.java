/*
 * Lists favorite devices by POSTing a resource filter to devicemgtsvc/devicefavorites with the
 * method override header set to GET.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceFavoriteListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDeviceFavoriteListRequest extends JsonHttpRequest<ScpBGetDeviceFavoriteListResponse> {
public GetDeviceFavoriteListRequest(ScpBAuthParameters authentication, ScpBResourceFilter resourceFilter) {
   super(authentication, "Get DeviceFavorites List");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceFavoriteListResponse>(
      ScpBGetDeviceFavoriteListResponse.class));
   // The same URL also receives the add-favorite POST; only the X-HTTP-Method-Override header
   // distinguishes this listing request from that one.
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devicefavorites");
   addHeader("X-HTTP-Method-Override", "GET");
   setBody(resourceFilter);
}
}
