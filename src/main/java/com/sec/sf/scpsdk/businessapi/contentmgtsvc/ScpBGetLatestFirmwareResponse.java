/*
 * Wraps the firmware record returned by the getLatestFirmware call and exposes it through one
 * read-only accessor.
 */
package com.sec.sf.scpsdk.businessapi.contentmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBFirmware;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the getLatestFirmware business API
 */
public class ScpBGetLatestFirmwareResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBFirmware firmware;

    /**
     * Returns the stored firmware unchanged, with no default object, so a null field reaches the
     * caller as null.
     */
    public ScpBFirmware firmware() {
        return this.firmware;
    }
}
