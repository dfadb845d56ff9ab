/*
 * Configures the same filtered device search as the plain list request, but against
 * devicemgtsvc/devicewrappers and without a favorites query, and parses the reply into the wrapper
 * response type.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceListWrapperResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Lists devices in their wrapper form (each with its notUpdated flag).
 */
public class GetDeviceListWrapperRequest extends JsonHttpRequest<ScpBGetDeviceListWrapperResponse> {
public GetDeviceListWrapperRequest(ScpBAuthParameters authentication, ScpBResourceFilter resourceFilter) {
   super(authentication, "Get Devices Wrapper List");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceListWrapperResponse>(ScpBGetDeviceListWrapperResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devicewrappers");
   // The filter travels as a POST body, and the override header asks the server to handle the call
   // as a GET.
   addHeader("X-HTTP-Method-Override", "GET");
   // The filter is serialized when the request runs; a null filter means no body is sent, while
   // the override header is still sent.
   setBody(resourceFilter);
}
}
