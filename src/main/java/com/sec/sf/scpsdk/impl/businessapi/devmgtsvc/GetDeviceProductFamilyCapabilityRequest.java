/*
 * Builds a plain GET that fetches the capabilities of a product family, chosen by a model name
 * placed in the path. There is no body and no query, and the constructor does all the setup.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceProductFamilyCapabilityResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Fetches the capabilities of a device model's product family, keyed by model name.
 */
public class GetDeviceProductFamilyCapabilityRequest extends JsonHttpRequest<ScpBGetDeviceProductFamilyCapabilityResponse> {
public GetDeviceProductFamilyCapabilityRequest(ScpBAuthParameters authentication, String modelName) {
   super(authentication, "Get Device Product Family Capability");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceProductFamilyCapabilityResponse>(ScpBGetDeviceProductFamilyCapabilityResponse.class));
   setRequestType(HttpRequest.HttpMethod.GET);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/productfamilycapabilities/{modelName}");
   // The key must equal the {modelName} placeholder in the command URL set just above.
   this.addPathPart("modelName", modelName);
}
}
