/*
 * Builds a POST request that marks one device as a favorite by wrapping its resource id in a new
 * favorite object sent to devicemgtsvc/devicefavorites.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceFavorite;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceFavoriteResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddDeviceFavoriteRequest extends JsonHttpRequest<ScpBAddDeviceFavoriteResponse> {
public AddDeviceFavoriteRequest(ScpBAuthParameters authentication, String deviceResourceId) {
   super(authentication, "Add DeviceFavorite");

   setResponseParser(new ResponseParserBusiness<ScpBAddDeviceFavoriteResponse>(ScpBAddDeviceFavoriteResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devicefavorites");

   // Only the favorite device resource id is set on the new object; the device id travels in the
   // body, not in the path as in the per-device requests.
   ScpBDeviceFavorite fav = new ScpBDeviceFavorite();
   fav.setFavoriteDeviceResourceId(deviceResourceId);
   setBody(fav);
}
}
