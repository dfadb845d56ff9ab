/*
 * Builds a plain GET for one device wrapper by its resource id, with no body or query, all set up
 * in the constructor.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceWrapperResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Fetches one device in its wrapper form (the device with its notUpdated flag) by resource id.
 */
public class GetDeviceWrapperRequest extends JsonHttpRequest<ScpBGetDeviceWrapperResponse> {
public GetDeviceWrapperRequest(ScpBAuthParameters authentication, String deviceWrapperResourceId) {
   super(authentication, "Get Device Wrapper");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceWrapperResponse>(ScpBGetDeviceWrapperResponse.class));
   setRequestType(HttpRequest.HttpMethod.GET);
   setOverridePath("scp/v1");
   // This path is devicewrappers, beside the devices path that GetDeviceRequest uses; the two
   // requests differ mainly in this segment and in the response type.
   setCmdUrl("devicemgtsvc/devicewrappers/{resourceId}");
   this.addPathPart("resourceId", deviceWrapperResourceId);
}
}
