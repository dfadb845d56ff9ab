/*
 * Builds a PUT request that updates usage tracker settings. The record's id is taken from the
 * settings object itself rather than from a separate argument, and the whole object is sent as the
 * JSON body.
 */
package com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBUsageTrackerSettings;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBUpdateUsageTrackerSettingsResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class UpdateUsageTrackerSettingsRequest extends JsonHttpRequest<ScpBUpdateUsageTrackerSettingsResponse> {

  public UpdateUsageTrackerSettingsRequest(ScpBAuthParameters authentication, ScpBUsageTrackerSettings usageTrackerSettings) {
    super(authentication, "Update Usage Tracker Settings");
    setResponseParser(new ResponseParserBusiness<ScpBUpdateUsageTrackerSettingsResponse>(ScpBUpdateUsageTrackerSettingsResponse.class));

    setRequestType(HttpRequest.HttpMethod.PUT);
    setOverridePath("scp/host/v1");
    setCmdUrl("usagetracker/settings/{id}");

    // The settings object is read here before it becomes the body, so it must be non-null, or this
    // line throws NullPointerException. Its resourceId supplies the URL id.
    addPathPart("id", usageTrackerSettings.resourceId());

    setBody(usageTrackerSettings);
  }

}
