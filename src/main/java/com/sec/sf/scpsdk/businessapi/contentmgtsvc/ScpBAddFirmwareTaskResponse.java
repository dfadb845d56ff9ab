/*
 * Wraps the firmware task returned by the addFirmwareTask call and exposes it through one
 * read-only accessor.
 */
package com.sec.sf.scpsdk.businessapi.contentmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBFirmwareTask;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the addFirmwareTask business API
 */
public class ScpBAddFirmwareTaskResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBFirmwareTask firmwareTask;

    /**
     * Returns the stored task as is, with no fallback, so callers must handle null when none was
     * stored.
     */
    public ScpBFirmwareTask firmwareTask() {
        return this.firmwareTask;
    }
}
