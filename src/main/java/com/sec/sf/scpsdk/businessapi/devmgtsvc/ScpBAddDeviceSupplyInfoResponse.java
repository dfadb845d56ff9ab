/*
 * Wraps the supply information returned by the addDeviceSupplyInfo call and exposes it through one
 * read-only accessor.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBSupplyInfo;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the addDeviceSupplyInfo business API
 */
public class ScpBAddDeviceSupplyInfoResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBSupplyInfo supplyInfo;

    /**
     * Returns the stored supply info unchanged, with no default object, so a null field reaches
     * the caller.
     */
    public ScpBSupplyInfo supplyInfo() {
        return this.supplyInfo;
    }
}
