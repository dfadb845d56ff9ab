/*
 * Builds a DELETE request that removes an agent site by resource id. It uses the same URL as
 * GetAgentRequest and a reply type that carries no data.
 */
package com.sec.sf.scpsdk.impl.businessapi.xoacommmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class UnregisterAgentRequest extends JsonHttpRequest<ScpEmptyResponse> {

  public UnregisterAgentRequest(ScpBAuthParameters authentication, String xoaSiteResourceId) {
    super(authentication, "Unregister Agent Request");
    // HTTP 204 means No Content, so code204IsSuccess(true) pairs that status with the empty
    // response type.
    setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));

    setRequestType(HttpRequest.HttpMethod.DELETE);
    setOverridePath("scp/v1");
    setCmdUrl("xoacommmgtsvc/xoasites/{resourceId}");

    addPathPart("resourceId", xoaSiteResourceId);
  }

}
