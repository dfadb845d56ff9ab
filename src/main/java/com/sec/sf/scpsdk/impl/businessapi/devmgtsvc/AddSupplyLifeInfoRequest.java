/*
 * Builds a POST request that sends a list of supply life records for one device to
 * devices/{deviceResourceId}/supplylifeinfoslist, parsing the reply into an add-supply-life-info
 * response.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBSupplyLifeInfo;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceSupplyLifeInfoResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddSupplyLifeInfoRequest extends JsonHttpRequest<ScpBAddDeviceSupplyLifeInfoResponse> {
public AddSupplyLifeInfoRequest(ScpBAuthParameters authentication,
                                String deviceResourceId,
                                ScpBSupplyLifeInfo[] supplyLifeInfo) {
   super(authentication, "Add SupplyLifeInfo");

   setResponseParser(new ResponseParserBusiness<ScpBAddDeviceSupplyLifeInfoResponse>(
      ScpBAddDeviceSupplyLifeInfoResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   // The list endpoint takes the whole array in one body, so several supply life records for the
   // same device go in a single call.
   setCmdUrl("devicemgtsvc/devices/{deviceResourceId}/supplylifeinfoslist");
   this.addPathPart("deviceResourceId", deviceResourceId);

   setBody(supplyLifeInfo);
}
}
