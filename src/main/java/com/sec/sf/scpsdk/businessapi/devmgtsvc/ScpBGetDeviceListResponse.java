/*
 * Carries the device list and total count from getDeviceList, with accessors that turn absent
 * values into zero or an empty array.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDevice;

/**
 * Response class for calling the getDeviceList business API
 */
public class ScpBGetDeviceListResponse implements ScpRequestResponse {
    ScpBDevice[] resourceList;
    Integer totalCount;

    /**
     * A null count gives 0 instead of the NullPointerException from unboxing.
     */
    public int totalCount() {
        return (this.totalCount != null) ? this.totalCount : 0;
    }

    /**
     * A null list gives a new zero-length array; a present list is the same array, not a copy.
     */
    public ScpBDevice[] deviceList() {
        return (this.resourceList != null) ? this.resourceList : new ScpBDevice[0];
    }
}
