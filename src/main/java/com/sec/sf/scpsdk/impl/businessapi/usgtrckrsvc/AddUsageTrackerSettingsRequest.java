/*
 * Builds a POST request that creates usage tracker settings. It sends the given
 * ScpBUsageTrackerSettings object as the JSON body to usagetracker/settings and parses the reply
 * into ScpBAddUsageTrackerSettingsResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBUsageTrackerSettings;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBAddUsageTrackerSettingsResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddUsageTrackerSettingsRequest extends JsonHttpRequest<ScpBAddUsageTrackerSettingsResponse> {

  public AddUsageTrackerSettingsRequest(ScpBAuthParameters authentication, ScpBUsageTrackerSettings usageTrackerSettings) {
    super(authentication, "Add Usage Tracker Settings");
    setResponseParser(new ResponseParserBusiness<ScpBAddUsageTrackerSettingsResponse>(ScpBAddUsageTrackerSettingsResponse.class));

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/host/v1");
    setCmdUrl("usagetracker/settings");

    // No path part is added, unlike the update request for the same resource, because this URL has
    // no {id} placeholder to fill.
    setBody(usageTrackerSettings);
  }

}
