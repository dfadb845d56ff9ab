/*
 * Builds a GET request for one agent. It fills the {resourceId} slot in
 * xoacommmgtsvc/xoasites/{resourceId} with the site resource id passed in and parses the reply
 * into ScpBGetAgentResponse; the request has no body.
 */
package com.sec.sf.scpsdk.impl.businessapi.xoacommmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBGetAgentResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetAgentRequest extends JsonHttpRequest<ScpBGetAgentResponse> {

  public GetAgentRequest(ScpBAuthParameters authentication, String xoaSiteResourceId) {
    super(authentication, "Get Agent Request");
    setResponseParser(new ResponseParserBusiness<ScpBGetAgentResponse>(ScpBGetAgentResponse.class));

    setRequestType(HttpRequest.HttpMethod.GET);
    setOverridePath("scp/v1");
    setCmdUrl("xoacommmgtsvc/xoasites/{resourceId}");

    // UnregisterAgentRequest uses this same URL and key with DELETE.
    addPathPart("resourceId", xoaSiteResourceId);
  }

}
