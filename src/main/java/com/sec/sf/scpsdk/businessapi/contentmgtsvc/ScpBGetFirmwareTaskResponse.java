/*
 * Wraps the firmware task returned by the getFirmwareTask call and exposes it through one
 * read-only accessor.
 */
package com.sec.sf.scpsdk.businessapi.contentmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBFirmwareTask;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the getFirmwareTask business API
 */
public class ScpBGetFirmwareTaskResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBFirmwareTask firmwareTask;

    /**
     * Returns the stored task unchanged; unlike the list responses there is no default, so the
     * result can be null.
     */
    public ScpBFirmwareTask firmwareTask() {
        return this.firmwareTask;
    }
}
