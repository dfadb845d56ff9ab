/*
 * Builds a POST request that records paper usage counts for one device, placing the device
 * resource id in the devices/{deviceResourceId}/paperusagecounts path and the usage object in the
 * body.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBPaperUsage;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddPaperUsageResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddPaperUsageRequest extends JsonHttpRequest<ScpBAddPaperUsageResponse> {
public AddPaperUsageRequest(ScpBAuthParameters authentication, String deviceResourceId, ScpBPaperUsage paperUsage) {
   super(authentication, "Add Paper Usage");

   setResponseParser(new ResponseParserBusiness<ScpBAddPaperUsageResponse>(ScpBAddPaperUsageResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devices/{deviceResourceId}/paperusagecounts");
   // The key must match the {deviceResourceId} placeholder set on the line above.
   this.addPathPart("deviceResourceId", deviceResourceId);

   setBody(paperUsage);
}
}
