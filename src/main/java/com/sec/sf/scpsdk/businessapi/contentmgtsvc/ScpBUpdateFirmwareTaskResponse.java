/*
 * Wraps the firmware task returned by the updateFirmwareTask call and exposes it through one
 * read-only accessor.
 */
package com.sec.sf.scpsdk.businessapi.contentmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBFirmwareTask;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the updateFirmwareTask business API
 */
public class ScpBUpdateFirmwareTaskResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBFirmwareTask firmwareTask;

    /**
     * Returns the stored task unchanged; nothing in this class assigns it, so it stays null unless
     * set from outside.
     */
    public ScpBFirmwareTask firmwareTask() {
        return this.firmwareTask;
    }
}
