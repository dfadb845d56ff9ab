/*
 * Fetches the text description of a device alert error code in a given language from the
 * scp/priv/v1/moa path, sent as a POST whose body carries the code and language and whose header
 * asks the server to treat it as GET.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceAlertDescriptionResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDeviceAlertDescriptionRequest extends JsonHttpRequest<ScpBGetDeviceAlertDescriptionResponse> {
public GetDeviceAlertDescriptionRequest(ScpBAuthParameters authentication, String errorCode, String language) {
   super(authentication, "Get Device Alert Description");

   setResponseParser(new ResponseParserBusiness<ScpBGetDeviceAlertDescriptionResponse>(
      ScpBGetDeviceAlertDescriptionResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/priv/v1/moa");
   setCmdUrl("devicemgtsvc/spds/description");
   addHeader("X-HTTP-Method-Override", "GET");

   setBody(new Body(errorCode, language));
   // This is the only request here that calls this setter, turning off the access token
   // requirement.
   setRequiresAccessToken(false);
}

/**
 * Holds the two values sent as the request body; both fields are set only by the constructor.
 */
static class Body {
   Body(String errorCode, String language) {
      this.errorCode = errorCode;
      this.language = language;
   }

   String errorCode;
   String language;
}
}
