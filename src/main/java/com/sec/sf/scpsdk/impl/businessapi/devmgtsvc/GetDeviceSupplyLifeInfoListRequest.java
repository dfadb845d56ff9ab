/*
 * Builds the call that lists supply life records of one device, narrowed by a resource filter. The
 * device id fills the path and the filter is sent as the body; the constructor sets everything up.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceSupplyLifeInfoListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Lists one device's supply life records; AddSupplyLifeInfoRequest posts to the same path without the GET override.
 */
public class GetDeviceSupplyLifeInfoListRequest extends JsonHttpRequest<ScpBGetDeviceSupplyLifeInfoListResponse> {
public GetDeviceSupplyLifeInfoListRequest(ScpBAuthParameters authentication, String deviceResourceId, ScpBResourceFilter resourceFilter) {
   super(authentication, "Get Device SupplyLifeInfo List");

   // Parsed into ScpBGetDeviceSupplyLifeInfoListResponse, which must match the class's type
   // argument.
   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceSupplyLifeInfoListResponse>(ScpBGetDeviceSupplyLifeInfoListResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   // Unlike the supply info path, this one ends in supplylifeinfoslist, with a list suffix; keep
   // it exactly as written when editing.
   setCmdUrl("devicemgtsvc/devices/{deviceResourceId}/supplylifeinfoslist");
   // The key must match the {deviceResourceId} placeholder in the command path.
   this.addPathPart("deviceResourceId", deviceResourceId);
   // The filter travels as a POST body, and the override header asks the server to handle the call
   // as a GET.
   addHeader("X-HTTP-Method-Override", "GET");
   setBody(resourceFilter);
}
}
