/*
 * Fetches a filtered list of usage tracker settings. The ScpBResourceFilter travels in a JSON
 * body, so the request goes out as POST and asks the server to treat it as a GET.
 */
package com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerSettingsListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetUsageTrackerSettingsListRequest extends JsonHttpRequest<ScpBGetUsageTrackerSettingsListResponse> {

  public GetUsageTrackerSettingsListRequest(ScpBAuthParameters authentication, ScpBResourceFilter filter) {
    super(authentication, "Add Usage Tracker Settings List");
    setResponseParser(new ResponseParserBusiness<ScpBGetUsageTrackerSettingsListResponse>(ScpBGetUsageTrackerSettingsListResponse.class));

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/host/v1");
    setCmdUrl("usagetracker/settings");

    // X-HTTP-Method-Override is the common convention for sending a read through POST so that a
    // body can travel with it. This request uses the same URL as the create request, and this
    // header is what tells the two apart.
    addHeader("X-HTTP-Method-Override", "GET");
    
    setBody(filter);
  }

}
