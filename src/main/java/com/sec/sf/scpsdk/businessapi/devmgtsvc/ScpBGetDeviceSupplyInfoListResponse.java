/*
 * Carries the supply info list and total count from getDeviceSupplyInfoList, with accessors that
 * turn absent values into zero or an empty array.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBSupplyInfo;

/**
 * Response class for calling the getDeviceSupplyInfoList business API
 */
public class ScpBGetDeviceSupplyInfoListResponse implements ScpRequestResponse {
    ScpBSupplyInfo[] resourceList;
    Integer totalCount;

    /**
     * Returns 0 when the count is null, since unboxing null would throw a NullPointerException.
     */
    public int totalCount() {
        return (this.totalCount != null) ? this.totalCount : 0;
    }

    /**
     * A null list becomes a new empty array, so callers can iterate at once; a present list is
     * returned as the same array.
     */
    public ScpBSupplyInfo[] supplyInfoList() {
        return (this.resourceList != null) ? this.resourceList : new ScpBSupplyInfo[0];
    }
}
