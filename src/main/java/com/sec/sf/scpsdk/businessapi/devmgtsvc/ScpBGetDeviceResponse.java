/*
 * Wraps the device returned by the getDevice call and exposes it through one read-only accessor.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDevice;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the getDevice business API
 */
public class ScpBGetDeviceResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBDevice device;

    /**
     * Returns the stored device unchanged, with no default, so a null field reaches the caller.
     */
    public ScpBDevice device() {
        return this.device;
    }
}
