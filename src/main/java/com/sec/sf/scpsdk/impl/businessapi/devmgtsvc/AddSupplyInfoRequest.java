/*
 * Builds a POST request that adds supply information for one device, with the device resource id
 * filling the path placeholder and a single supply-info object as the body.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBSupplyInfo;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceSupplyInfoResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddSupplyInfoRequest extends JsonHttpRequest<ScpBAddDeviceSupplyInfoResponse> {
/**
 * Takes one supply-info object, whereas the supply life request takes an array for the same
 * per-device path shape.
 */
public AddSupplyInfoRequest(ScpBAuthParameters authentication, String deviceResourceId, ScpBSupplyInfo supplyInfo) {
   super(authentication, "Add SupplyInfo");

   setResponseParser(new ResponseParserBusiness<ScpBAddDeviceSupplyInfoResponse>(
      ScpBAddDeviceSupplyInfoResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devices/{deviceResourceId}/supplyinfos");
   this.addPathPart("deviceResourceId", deviceResourceId);

   setBody(supplyInfo);
}
}
