/*
 * Builds a PUT request that updates an existing firmware task, addressing it by the task's own
 * resource id in the path and sending the whole task as the body.
 */
package com.sec.sf.scpsdk.impl.businessapi.contentmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBFirmwareTask;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBUpdateFirmwareTaskResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class UpdateFirmwareTaskRequest extends JsonHttpRequest<ScpBUpdateFirmwareTaskResponse> {

public UpdateFirmwareTaskRequest(ScpBAuthParameters authentication, ScpBFirmwareTask firmwareTask) {
   super(authentication, "Update Firmware Task");

   setResponseParser(new ResponseParserBusiness<ScpBUpdateFirmwareTaskResponse>(ScpBUpdateFirmwareTaskResponse.class));
   setRequestType(HttpRequest.HttpMethod.PUT);
   setOverridePath("scp/v1");
   setCmdUrl("contentmgtsvc/firmwaretasks/{id}");
   // The id is read from the task object, so a null task throws NullPointerException here before
   // any request is sent, and the task must already carry its resource id.
   this.addPathPart("id", firmwareTask.resourceId());

   setBody(firmwareTask);
}
}
