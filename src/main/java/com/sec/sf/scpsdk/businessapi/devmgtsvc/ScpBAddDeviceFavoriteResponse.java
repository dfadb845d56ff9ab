/*
 * Wraps the device favorite returned by the addDeviceFavorite call and exposes it through one
 * read-only accessor.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceFavorite;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the addDeviceFavorite business API
 */
public class ScpBAddDeviceFavoriteResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBDeviceFavorite deviceFavorite;

    /**
     * Returns the stored favorite unchanged, with no default object, so callers must check for
     * null.
     */
    public ScpBDeviceFavorite deviceFavorite() {
        return this.deviceFavorite;
    }
}
