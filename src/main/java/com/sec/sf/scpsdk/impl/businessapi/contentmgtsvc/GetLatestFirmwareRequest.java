/*
 * Builds a GET request for the latest firmware of a device, identified either by serial number or
 * by model, reporting the device's current firmware version and whether the server should generate
 * a URL.
 */
package com.sec.sf.scpsdk.impl.businessapi.contentmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBGetLatestFirmwareResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetLatestFirmwareRequest extends JsonHttpRequest<ScpBGetLatestFirmwareResponse> {

public GetLatestFirmwareRequest(ScpBAuthParameters authentication, boolean getBySerialNumber,
                                String serialNumberOrModel, String currentFirmwareVersion, boolean generateUrl) {
   super(authentication, "Get Latest Firmware");

   setResponseParser(new ResponseParserBusiness<ScpBGetLatestFirmwareResponse>(ScpBGetLatestFirmwareResponse.class));
   setRequestType(HttpRequest.HttpMethod.GET);
   setOverridePath("scp/v1");
   setCmdUrl("contentmgtsvc/firmwares/{value}");

   this.addPathPart("value", serialNumberOrModel);
   // The flag picks how the single path value is read: with true and "ABC" the path is
   // contentmgtsvc/firmwares/ABC with propertyName deviceSerialNumber, and with false the same
   // path is sent with propertyName deviceModel.
   this.addQuery("propertyName", getBySerialNumber ? "deviceSerialNumber" : "deviceModel");
   this.addQuery("deviceFirmwareVersion", currentFirmwareVersion);
   // Boolean.toString sends the literal text true or false.
   this.addQuery("generateUrl", Boolean.toString(generateUrl));
}
}
