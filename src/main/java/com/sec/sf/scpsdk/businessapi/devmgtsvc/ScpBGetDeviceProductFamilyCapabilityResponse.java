/*
 * Wraps the product family capability returned by getDeviceProductFamilyCapability and exposes it
 * through one read-only accessor.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceProductFamilyCapability;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the getDeviceProductFamilyCapability business API
 */
public class ScpBGetDeviceProductFamilyCapabilityResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBDeviceProductFamilyCapability capability;

    /**
     * Returns the stored capability unchanged; unlike the paper usage response, no default object
     * replaces a null, so callers must check.
     */
    public ScpBDeviceProductFamilyCapability capability() {
        return this.capability;
    }
}
