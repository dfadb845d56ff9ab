/*
 * Configures a GET on devicemgtsvc/devicegroups under the scp/v1 path with the business response
 * parser, filling the resourceId placeholder with the given id. No body is set, so JsonHttpRequest
 * sends none and gives no Content-Type.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Fetches one device group by resource id.
 */
public class GetDeviceGroupRequest extends JsonHttpRequest<ScpBGetDeviceGroupResponse> {
public GetDeviceGroupRequest(ScpBAuthParameters authentication, String deviceGroupResourceId) {
   super(authentication, "Get Device Group");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceGroupResponse>(ScpBGetDeviceGroupResponse.class));
   setRequestType(HttpRequest.HttpMethod.GET);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devicegroups/{resourceId}");
   this.addPathPart("resourceId", deviceGroupResourceId);
}
}
