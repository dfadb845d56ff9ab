/*
 * Builds a GET request for usage tracker costs over a range given by two long bounds. The bounds
 * are sent as query parameters, and the request has no body.
 */
package com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerCostsResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetUsageTrackerCostsRequest extends JsonHttpRequest<ScpBGetUsageTrackerCostsResponse> {

  public GetUsageTrackerCostsRequest(ScpBAuthParameters authentication, long from, long to) {
    super(authentication, "Get Usage Tracker Costs");
    setResponseParser(new ResponseParserBusiness<ScpBGetUsageTrackerCostsResponse>(ScpBGetUsageTrackerCostsResponse.class));

    setRequestType(HttpRequest.HttpMethod.GET);
    setOverridePath("scp/host/v1");
    setCmdUrl("usagetracker/costs");

    // Each bound is written in decimal as given, so from=0 and to=1000 become from=0 and to=1000
    // in the query, and a negative value keeps its minus sign.
    addQuery("from", Long.toString(from));
    addQuery("to", Long.toString(to));
  }

}
