/*
 * Builds a POST request that submits an array of ScpBBIEvent objects to the bimgtsvc/bievents
 * command under the scp/v1 path.
 */
package com.sec.sf.scpsdk.impl.businessapi.bimgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBBIEvent;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddBIEventListRequest extends JsonHttpRequest<ScpEmptyResponse> {

  public AddBIEventListRequest(ScpBAuthParameters authentication, ScpBBIEvent[] bievents) {

    super(authentication, "Add Business Intelligent Event List");

    // An ScpEmptyResponse parser means a successful call returns no event data.
    setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class));

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    setCmdUrl("bimgtsvc/bievents");
    setBody(bievents);
  }
}
