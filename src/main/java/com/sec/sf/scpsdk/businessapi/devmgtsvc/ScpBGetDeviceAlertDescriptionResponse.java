package com.sec.sf.scpsdk.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;

/**
 * Response class for calling the getDeviceAlertDescription business API
 */
public class ScpBGetDeviceAlertDescriptionResponse implements ScpRequestResponse {
    String description;

    /**
     * May return null when the field was never set; no default text is supplied.
     */
    public String description() {
        return this.description;
    }
}
