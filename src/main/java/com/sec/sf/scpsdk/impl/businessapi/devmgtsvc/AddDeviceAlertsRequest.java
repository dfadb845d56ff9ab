/*
 * Builds a POST request that adds a batch of alerts to one device, putting the device resource id
 * in the path and the alert array in the body, parsed into an add-device-alerts response.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAlert;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceAlertsResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddDeviceAlertsRequest extends JsonHttpRequest<ScpBAddDeviceAlertsResponse> {
public AddDeviceAlertsRequest(ScpBAuthParameters authentication, String deviceResourceId, ScpBAlert[] alerts) {
   super(authentication, "Add Device Alerts");

   setResponseParser(new ResponseParserBusiness<ScpBAddDeviceAlertsResponse>(ScpBAddDeviceAlertsResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devices/{deviceResourceId}/alerts");

   this.addPathPart("deviceResourceId", deviceResourceId);

   // The whole array is sent as one body, so all alerts in a call go to the same device.
   setBody(alerts);
}
}
