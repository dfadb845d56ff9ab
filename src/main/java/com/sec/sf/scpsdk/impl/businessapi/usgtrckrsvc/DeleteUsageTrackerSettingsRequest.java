/*
 * Builds a DELETE request for one usage tracker settings record, identified by the resourceId
 * passed in, with a reply type that carries no data.
 */
package com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class DeleteUsageTrackerSettingsRequest extends JsonHttpRequest<ScpEmptyResponse> {

  public DeleteUsageTrackerSettingsRequest(ScpBAuthParameters authentication, String resourceId) {
    super(authentication, "Delete Usage Tracker Settings");
    // HTTP 204 is the No Content status, so code204IsSuccess(true) pairs that status with the
    // empty response type.
    setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class).code204IsSuccess(true));

    setRequestType(HttpRequest.HttpMethod.DELETE);
    setOverridePath("scp/host/v1");
    setCmdUrl("usagetracker/settings/{id}");

    addPathPart("id", resourceId);
  }

}
