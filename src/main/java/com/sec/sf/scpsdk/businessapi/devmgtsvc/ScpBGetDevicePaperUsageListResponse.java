/*
 * Carries the paper usage list and total count from getDevicePaperUsageList, with accessors that
 * turn absent values into zero or an empty array.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBPaperUsage;

/**
 * Response class for calling the getDevicePaperUsageList business API
 */
public class ScpBGetDevicePaperUsageListResponse implements ScpRequestResponse {
    ScpBPaperUsage[] resourceList;
    Integer totalCount;

    /**
     * A null count gives 0 rather than failing on unboxing; it is returned as stored and not
     * derived from the list.
     */
    public int totalCount() {
        return (this.totalCount != null) ? this.totalCount : 0;
    }

    /**
     * A null list yields a new zero-length array, so a missing list and an empty one look alike to
     * callers.
     */
    public ScpBPaperUsage[] paperUsageList() {
        return (this.resourceList != null) ? this.resourceList : new ScpBPaperUsage[0];
    }
}
