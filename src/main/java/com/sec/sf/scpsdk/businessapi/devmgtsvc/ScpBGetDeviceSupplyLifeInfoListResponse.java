/*
 * Carries the supply life info list and total count from getDeviceSupplyLifeInfoList, with
 * accessors that turn absent values into zero or an empty array.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBSupplyLifeInfo;

/**
 * Response class for calling the getDeviceSupplyLifeInfoList business API
 */
public class ScpBGetDeviceSupplyLifeInfoListResponse implements ScpRequestResponse {
    ScpBSupplyLifeInfo[] resourceList;
    Integer totalCount;

    /**
     * A null count yields 0 instead of failing on unboxing; the value is not checked against the
     * list length.
     */
    public int totalCount() {
        return (this.totalCount != null) ? this.totalCount : 0;
    }

    /**
     * A null list gives a new zero-length array, so a missing list reads as empty; otherwise the
     * stored array itself is returned.
     */
    public ScpBSupplyLifeInfo[] supplyLifeInfoList() {
        return (this.resourceList != null) ? this.resourceList : new ScpBSupplyLifeInfo[0];
    }
}
