/*
 * Wraps the device group returned by the getDeviceGroup call and exposes it through one read-only
 * accessor.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceGroup;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the getDeviceGroup business API
 */
public class ScpBGetDeviceGroupResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBDeviceGroup deviceGroup;

    /**
     * Returns the stored group unchanged, with no default object, so callers must handle null.
     */
    public ScpBDeviceGroup deviceGroup() {
        return this.deviceGroup;
    }
}
