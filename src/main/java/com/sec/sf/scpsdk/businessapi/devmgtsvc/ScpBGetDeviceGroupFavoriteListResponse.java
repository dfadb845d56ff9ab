/*
 * Carries the device group favorite list and total count from getDeviceGroupFavoriteList, with
 * accessors that replace absent values by zero or an empty array.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceGroupFavorite;

/**
 * Response class for calling the getDeviceGroupFavoriteList business API
 */
public class ScpBGetDeviceGroupFavoriteListResponse implements ScpRequestResponse {
    ScpBDeviceGroupFavorite[] resourceList;
    Integer totalCount;

    /**
     * A null count returns 0 rather than failing on unboxing; the value is not checked against the
     * list length.
     */
    public int totalCount() {
        return (this.totalCount != null) ? this.totalCount : 0;
    }

    /**
     * A null list gives a new zero-length array; a present list is returned as the same array, so
     * edits to its elements show here.
     */
    public ScpBDeviceGroupFavorite[] deviceGroupFavoriteList() {
        return (this.resourceList != null) ? this.resourceList : new ScpBDeviceGroupFavorite[0];
    }
}
