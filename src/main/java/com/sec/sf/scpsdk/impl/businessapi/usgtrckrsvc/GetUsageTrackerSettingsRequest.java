/*
 * Builds a GET request for a single usage tracker settings record. It puts the given resourceId
 * into the {id} slot of the URL and parses the reply into ScpBGetUsageTrackerSettingsResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerSettingsResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetUsageTrackerSettingsRequest extends JsonHttpRequest<ScpBGetUsageTrackerSettingsResponse> {

  public GetUsageTrackerSettingsRequest(ScpBAuthParameters authentication, String resourceId) {
    super(authentication, "Add Usage Tracker Settings");
    setResponseParser(new ResponseParserBusiness<ScpBGetUsageTrackerSettingsResponse>(ScpBGetUsageTrackerSettingsResponse.class));

    setRequestType(HttpRequest.HttpMethod.GET);
    setOverridePath("scp/host/v1");
    setCmdUrl("usagetracker/settings/{id}");

    // This request shares the settings/{id} template with the update and delete requests; only the
    // HTTP method differs.
    addPathPart("id", resourceId);
  }

}
