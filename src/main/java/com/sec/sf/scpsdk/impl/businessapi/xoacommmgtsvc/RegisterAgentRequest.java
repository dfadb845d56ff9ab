/*
 * Registers a new agent site by POSTing the given ScpBXoaSite as the JSON body to
 * xoacommmgtsvc/xoasites and parsing the reply into ScpBRegisterAgentResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.xoacommmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBXoaSite;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBRegisterAgentResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class RegisterAgentRequest extends JsonHttpRequest<ScpBRegisterAgentResponse> {

  public RegisterAgentRequest(ScpBAuthParameters authentication, ScpBXoaSite agent) {
    super(authentication, "Register Agent Request");
    setResponseParser(new ResponseParserBusiness<ScpBRegisterAgentResponse>(ScpBRegisterAgentResponse.class));

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    // This collection URL has no placeholder, so no path part is added. GetAgentRequest and
    // UnregisterAgentRequest address a single site below it by resource id.
    setCmdUrl("xoacommmgtsvc/xoasites");

    setBody(agent);
  }

}
