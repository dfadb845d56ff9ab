/*
 * Exposes the supply life entries returned by addDeviceSupplyLifeInfo as an array that is never
 * null.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBSupplyLifeInfo;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the addDeviceSupplyLifeInfo business API
 */
public class ScpBAddDeviceSupplyLifeInfoResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBSupplyLifeInfo[] infos;

    /**
     * When the field is null, a new zero-length array is built on each call; otherwise the stored
     * array itself is returned, not a copy.
     */
    public ScpBSupplyLifeInfo[] infos() {
        return (this.infos == null) ? new ScpBSupplyLifeInfo[0] : this.infos;
    }
}
