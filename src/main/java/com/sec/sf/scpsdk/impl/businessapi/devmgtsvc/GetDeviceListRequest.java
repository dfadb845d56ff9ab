/*
 * Configures a device search under scp/v1: a POST to devicemgtsvc/devices with the favorites flag
 * as a query parameter and the resource filter as the JSON body, parsed by the business response
 * parser.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Lists devices matching the filter; the plain form of GetDeviceExtendedListRequest, under scp/v1.
 */
public class GetDeviceListRequest extends JsonHttpRequest<ScpBGetDeviceListResponse> {
public GetDeviceListRequest(ScpBAuthParameters authentication, boolean favoritesOnly, ScpBResourceFilter resourceFilter) {
   super(authentication, "Get Devices List");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceListResponse>(ScpBGetDeviceListResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devices");
   // Sent as the text "true" or "false".
   this.addQuery("favorites", Boolean.toString(favoritesOnly));
   // The filter travels as a POST body, and the override header asks the server to handle the call
   // as a GET.
   addHeader("X-HTTP-Method-Override", "GET");
   // The filter is serialized when the request runs; a null filter sends no body and no
   // Content-Type.
   setBody(resourceFilter);
}
}
