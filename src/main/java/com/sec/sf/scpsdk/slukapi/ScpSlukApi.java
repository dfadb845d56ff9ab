/*
 * Declares the single request that looks up server URLs from client type, vendor, version, mode,
 * region and required services. Create returns the SlukApi implementation, and its response lists
 * ScpSlukServiceInfo entries.
 */
package com.sec.sf.scpsdk.slukapi;

import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRestApi;
import com.sec.sf.scpsdk.impl.slukapi.SlukApi;

public abstract class ScpSlukApi extends ScpRestApi {


    protected ScpSlukApi() { }

    public abstract ScpRequest<ScpSlukServerUrlResponse> createServerUrlRequest(ScpSlukClientType clientType, ScpSlukClientVendor clientVendor, String clientVersion, ScpSlukClientMode clientMode, ScpSlukServiceType[] requiredServices, ScpSlukClientRegion clientRegion);

    public static ScpSlukApi Create() {
        return new SlukApi();
    }

}
