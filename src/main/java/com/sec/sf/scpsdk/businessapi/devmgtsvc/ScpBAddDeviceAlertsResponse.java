/*
 * Exposes the alerts returned by addDeviceAlerts as an array that the accessor never hands back as
 * null.
 */
package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAlert;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response class for calling the addDeviceAlerts business API
 */
public class ScpBAddDeviceAlertsResponse implements ScpRequestResponse {
    @JsonFieldRemap("")
    ScpBAlert[] alerts;

    /**
     * A missing array yields a new zero-length array; otherwise the stored array itself is
     * returned, so edits to it change this response.
     */
    public ScpBAlert[] alertList() {
        return (this.alerts != null) ? this.alerts : new ScpBAlert[0];
    }
}
