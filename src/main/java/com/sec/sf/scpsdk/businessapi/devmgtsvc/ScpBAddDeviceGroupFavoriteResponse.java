/*
 * Wraps the device group favorite returned by the addDeviceGroupFavorite call and exposes it
 * through one read-only accessor.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceGroupFavorite;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the addDeviceGroupFavorite business API
 */
public class ScpBAddDeviceGroupFavoriteResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBDeviceGroupFavorite deviceGroupFavorite;

    /**
     * Returns the stored group favorite unchanged; unlike the array accessors elsewhere, no empty
     * default replaces a null.
     */
    public ScpBDeviceGroupFavorite deviceGroupFavorite() {
        return this.deviceGroupFavorite;
    }
}
