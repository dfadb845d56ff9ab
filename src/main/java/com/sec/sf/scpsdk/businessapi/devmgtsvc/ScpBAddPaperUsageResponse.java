/*
 * Exposes the paper usage returned by addPaperUsage, substituting a default object when none is
 * stored.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBPaperUsage;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the addPaperUsage business API
 */
public class ScpBAddPaperUsageResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBPaperUsage paperUsage;

    /**
     * A null field yields a newly constructed ScpBPaperUsage on each call that is not kept, so two
     * calls return different objects.
     */
    public ScpBPaperUsage paperUsage() {
        return (this.paperUsage == null) ? new ScpBPaperUsage() : this.paperUsage;
    }
}
