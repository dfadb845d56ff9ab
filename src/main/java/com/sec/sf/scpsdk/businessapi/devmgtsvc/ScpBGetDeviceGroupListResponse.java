/*
 * Carries the device group list and total count from getDeviceGroupList, with accessors that
 * replace absent values by zero or an empty array.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceGroup;

/**
 * Response class for calling the getDeviceGroupList business API
 */
public class ScpBGetDeviceGroupListResponse implements ScpRequestResponse {
    ScpBDeviceGroup[] resourceList;
    Integer totalCount;

    /**
     * Returns 0 for a null count, since unboxing null would throw a NullPointerException.
     */
    public int totalCount() {
        return (this.totalCount != null) ? this.totalCount : 0;
    }

    /**
     * A null list becomes a new empty array, so callers can iterate without a null check.
     */
    public ScpBDeviceGroup[] deviceGroupList() {
        return (this.resourceList != null) ? this.resourceList : new ScpBDeviceGroup[0];
    }
}
