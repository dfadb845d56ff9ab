/*
 * Builds a plain GET for one device, with the device's resource id as the only input and no body
 * or query.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Fetches one device by resource id.
 */
public class GetDeviceRequest extends JsonHttpRequest<ScpBGetDeviceResponse> {
public GetDeviceRequest(ScpBAuthParameters authentication, String deviceResourceId) {
   super(authentication, "Get Device");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceResponse>(ScpBGetDeviceResponse.class));
   setRequestType(HttpRequest.HttpMethod.GET);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devices/{resourceId}");
   // The parameter is named deviceResourceId, but the placeholder and the key are both resourceId;
   // these two must stay equal.
   this.addPathPart("resourceId", deviceResourceId);
}
}
