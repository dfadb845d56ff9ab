/*
 * Lists the agent plugins that match a resource filter. The ScpBResourceFilter is sent as a POST
 * body, and the method-override header marks the request as a GET. The request uses the scp/v1
 * path rather than the scp/host/v1 path used by the usage tracker requests.
 */
package com.sec.sf.scpsdk.impl.businessapi.xoacommmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBGetAgentPluginListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetAgentPluginListRequest extends JsonHttpRequest<ScpBGetAgentPluginListResponse> {

  public GetAgentPluginListRequest(ScpBAuthParameters authentication, ScpBResourceFilter resourceFilter) {
    super(authentication, "Get Agent Plugin List");
    setResponseParser(new ResponseParserBusiness<ScpBGetAgentPluginListResponse>(ScpBGetAgentPluginListResponse.class));

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    setCmdUrl("xoacommmgtsvc/xoasiteplugins");
    addHeader("X-HTTP-Method-Override", "GET");

    setBody(resourceFilter);
  }

}
