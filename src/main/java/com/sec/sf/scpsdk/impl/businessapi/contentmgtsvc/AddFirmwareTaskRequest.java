/*
 * Builds a POST request that creates a firmware task by sending the given task object as the body
 * to contentmgtsvc/firmwaretasks under the scp/v1 path, with the reply parsed into an
 * add-firmware-task response.
 */
package com.sec.sf.scpsdk.impl.businessapi.contentmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBFirmwareTask;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBAddFirmwareTaskResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddFirmwareTaskRequest extends JsonHttpRequest<ScpBAddFirmwareTaskResponse> {
/**
 * The task object itself becomes the body, so the caller fills every field the server needs before
 * constructing this request.
 */
public AddFirmwareTaskRequest(ScpBAuthParameters authentication, ScpBFirmwareTask firmwareTask) {
   super(authentication, "Add Firmware Task");

   setResponseParser(new ResponseParserBusiness<ScpBAddFirmwareTaskResponse>(ScpBAddFirmwareTaskResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("contentmgtsvc/firmwaretasks");
   setBody(firmwareTask);
}
}
