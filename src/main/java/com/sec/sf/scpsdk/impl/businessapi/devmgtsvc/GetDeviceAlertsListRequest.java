/*
 * Lists alerts for one device by sending a resource filter as the body of a POST that carries an
 * X-HTTP-Method-Override GET header, the usual way to pass a query body that a plain GET could not
 * carry.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceAlertListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDeviceAlertsListRequest extends JsonHttpRequest<ScpBGetDeviceAlertListResponse> {
public GetDeviceAlertsListRequest(ScpBAuthParameters authentication,
                                  String deviceResourceId,
                                  ScpBResourceFilter resourceFilter) {
   super(authentication, "Get Device Alert List");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceAlertListResponse>(ScpBGetDeviceAlertListResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devices/{deviceId}/alerts");
   // The path key here is deviceId, not deviceResourceId as in the add-alerts request, and must
   // match the {deviceId} placeholder.
   this.addPathPart("deviceId", deviceResourceId);
   addHeader("X-HTTP-Method-Override", "GET");
   setBody(resourceFilter);
}
}
