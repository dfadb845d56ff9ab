/*
 * Builds a GET request for usage tracker counters, shaped like the costs request but aimed at
 * usagetracker/count. The two long bounds travel as query parameters, and the reply parses into
 * ScpBGetUsageTrackerCountersResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerCountersResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetUsageTrackerCountersRequest extends JsonHttpRequest<ScpBGetUsageTrackerCountersResponse> {

  public GetUsageTrackerCountersRequest(ScpBAuthParameters authentication, long from, long to) {
    super(authentication, "Get Usage Tracker Counters");
    setResponseParser(new ResponseParserBusiness<ScpBGetUsageTrackerCountersResponse>(ScpBGetUsageTrackerCountersResponse.class));

    setRequestType(HttpRequest.HttpMethod.GET);
    setOverridePath("scp/host/v1");
    setCmdUrl("usagetracker/count");

    // Long.toString writes each bound as plain decimal digits, so 1500 becomes "1500" with no
    // grouping or padding.
    addQuery("from", Long.toString(from));
    addQuery("to", Long.toString(to));
  }

}
