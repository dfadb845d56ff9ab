/*
 * Carries the alert list and total count from getDeviceAlertList, with accessors that turn absent
 * values into zero or an empty array.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAlert;

/**
 * Response class for calling the getDeviceAlertList business API
 */
public class ScpBGetDeviceAlertListResponse implements ScpRequestResponse {
    ScpBAlert[] resourceList;
    Integer totalCount;

    /**
     * Unboxes the stored count; a null count gives 0 instead of the NullPointerException that
     * unboxing null would throw.
     */
    public int totalCount() {
        return (this.totalCount != null) ? this.totalCount : 0;
    }

    /**
     * A null list gives a new zero-length array; a present list is returned as the same array.
     */
    public ScpBAlert[] alertList() {
        return (this.resourceList != null) ? this.resourceList : new ScpBAlert[0];
    }
}
