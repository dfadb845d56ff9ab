/*
 * Carries the wrapped device list and total count from getDeviceListWrapper, with accessors that
 * turn absent values into zero or an empty array.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDevice;

/**
 * Response class for calling the getDeviceListWrapper business API
 */
public class ScpBGetDeviceListWrapperResponse implements ScpRequestResponse {
    ScpBDevice.Wrapper[] resourceList;
    Integer totalCount;

    /**
     * Returns 0 when the count is null, so unboxing never throws here.
     */
    public int totalCount() {
        return (this.totalCount != null) ? this.totalCount : 0;
    }

    /**
     * A null list becomes a new empty array of ScpBDevice.Wrapper; otherwise the stored array
     * itself is returned, so element edits affect this response.
     */
    public ScpBDevice.Wrapper[] deviceList() {
        return (this.resourceList != null) ? this.resourceList : new ScpBDevice.Wrapper[0];
    }
}
