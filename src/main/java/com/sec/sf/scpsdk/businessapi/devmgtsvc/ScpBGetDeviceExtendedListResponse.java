/*
 * Carries the extended device list and total count from getDeviceExtendedList, with accessors that
 * replace absent values by zero or an empty array.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDevice;

/**
 * Response class for calling the getDeviceExtendedList business API
 */
public class ScpBGetDeviceExtendedListResponse implements ScpRequestResponse {
    ScpBDevice.Extended[] resourceList;
    Integer totalCount;

    /**
     * A null Integer returns 0, avoiding the NullPointerException that unboxing it would raise.
     */
    public int totalCount() {
        return (this.totalCount != null) ? this.totalCount : 0;
    }

    /**
     * A null list gives a new zero-length array of extended devices; otherwise the stored array is
     * returned as the same reference.
     */
    public ScpBDevice.Extended[] deviceList() {
        return (this.resourceList != null) ? this.resourceList : new ScpBDevice.Extended[0];
    }
}
