/*
 * Wraps the single wrapped device returned by getDeviceWrapper and exposes it through one
 * read-only accessor.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDevice;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the getDeviceWrapper business API
 */
public class ScpBGetDeviceWrapperResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBDevice.Wrapper device;

    /**
     * Returns the stored wrapper unchanged, with no default object, so callers must handle null.
     */
    public ScpBDevice.Wrapper device() {
        return this.device;
    }
}
