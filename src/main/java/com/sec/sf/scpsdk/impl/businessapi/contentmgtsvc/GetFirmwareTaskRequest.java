/*
 * Builds a GET request that looks up a firmware task by a device serial number rather than by a
 * task id, parsing the reply into a get-firmware-task response.
 */
package com.sec.sf.scpsdk.impl.businessapi.contentmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBFirmwareTask;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBGetFirmwareTaskResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetFirmwareTaskRequest extends JsonHttpRequest<ScpBGetFirmwareTaskResponse> {
public GetFirmwareTaskRequest(ScpBAuthParameters authorization, String serialNumber) {
   super(authorization, "Get FirmwareTask");

   setResponseParser(new ResponseParserBusiness<ScpBGetFirmwareTaskResponse>(ScpBGetFirmwareTaskResponse.class));
   setRequestType(HttpRequest.HttpMethod.GET);
   setOverridePath("scp/v1");
   setCmdUrl("contentmgtsvc/firmwaretasks/{serialNumber}");

   // The key serialNumber matches the {serialNumber} placeholder in the command URL, and the
   // propertyName query tells the server that the path value is a device serial number.
   this.addPathPart("serialNumber", serialNumber);
   this.addQuery("propertyName", "deviceSerialNumber");

   this.setBody(new ScpBFirmwareTask());
}
}
