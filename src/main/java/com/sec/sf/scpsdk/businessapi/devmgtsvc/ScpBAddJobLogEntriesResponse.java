/*
 * Exposes the job log entries returned by addJobLogEntries as an array that the accessor never
 * returns as null.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBJobLogEntry;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the addJobLogEntries business API
 */
public class ScpBAddJobLogEntriesResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBJobLogEntry[] entries;

    /**
     * A null field gives a fresh empty array, so callers can loop without a check; a present array
     * is shared, not copied.
     */
    public ScpBJobLogEntry[] entries() {
        return (this.entries != null) ? this.entries : new ScpBJobLogEntry[0];
    }
}
