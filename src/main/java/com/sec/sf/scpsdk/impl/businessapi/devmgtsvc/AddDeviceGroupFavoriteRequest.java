/*
 * Builds a POST request that marks one device group as a favorite, wrapping the group resource id
 * in a new group-favorite object sent as the body to devicemgtsvc/devicegroupfavorites.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceGroupFavorite;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceGroupFavoriteResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddDeviceGroupFavoriteRequest extends JsonHttpRequest<ScpBAddDeviceGroupFavoriteResponse> {
public AddDeviceGroupFavoriteRequest(ScpBAuthParameters authentication, String deviceGroupResourceId) {
   super(authentication, "Add DeviceGroupFavorite");

   setResponseParser(new ResponseParserBusiness<ScpBAddDeviceGroupFavoriteResponse>(
      ScpBAddDeviceGroupFavoriteResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/devicegroupfavorites");

   // Mirrors the device favorite request: a fresh object carries only the group id, so the caller
   // fills no other fields of the favorite.
   ScpBDeviceGroupFavorite fav = new ScpBDeviceGroupFavorite();
   fav.setFavoriteDeviceGroupResourceId(deviceGroupResourceId);
   setBody(fav);
}
}
