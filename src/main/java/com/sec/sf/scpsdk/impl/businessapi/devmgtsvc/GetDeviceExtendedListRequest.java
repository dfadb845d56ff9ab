/*
 * Lists devices with extended details under the scp/host/v1 path rather than scp/v1, sending the
 * resource filter as a POST body overridden to GET plus a favorites query flag.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceExtendedListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDeviceExtendedListRequest extends JsonHttpRequest<ScpBGetDeviceExtendedListResponse> {
public GetDeviceExtendedListRequest(ScpBAuthParameters authentication,
                                    boolean favoritesOnly,
                                    ScpBResourceFilter resourceFilter) {
   super(authentication, "Get Devices List (Extended)");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceExtendedListResponse>(
      ScpBGetDeviceExtendedListResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/host/v1");
   setCmdUrl("devicemgtsvc/devices");
   // Boolean.toString gives "true" to ask for favorite devices only and "false" for all devices
   // the filter matches.
   this.addQuery("favorites", Boolean.toString(favoritesOnly));
   addHeader("X-HTTP-Method-Override", "GET");
   setBody(resourceFilter);
}
}
