/*
 * Carries the device favorite list and total count from getDeviceFavoriteList, with accessors that
 * replace absent values by zero or an empty array.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceFavorite;

/**
 * Response class for calling the getDeviceFavoriteList business API
 */
public class ScpBGetDeviceFavoriteListResponse implements ScpRequestResponse {
    ScpBDeviceFavorite[] resourceList;
    Integer totalCount;

    /**
     * Returns 0 when no count is stored, since unboxing a null Integer would throw.
     */
    public int totalCount() {
        return (this.totalCount != null) ? this.totalCount : 0;
    }

    /**
     * A null list gives a new empty array, so a missing list and an empty list look the same to
     * callers.
     */
    public ScpBDeviceFavorite[] deviceFavoriteList() {
        return (this.resourceList != null) ? this.resourceList : new ScpBDeviceFavorite[0];
    }
}
