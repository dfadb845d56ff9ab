/*
 * Builds the service-lookup request that asks the server which URLs to use for a set of services.
 * createServerUrlRequest reduces the typed client and service arguments to their names, passes
 * them to SlukServerUrlRequest, lets the base class configure the request, and then points the
 * request at a fixed base URL.
 */
package com.sec.sf.scpsdk.impl.slukapi;

import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestUrl;
import com.sec.sf.scpsdk.slukapi.ScpSlukApi;
import com.sec.sf.scpsdk.slukapi.ScpSlukClientMode;
import com.sec.sf.scpsdk.slukapi.ScpSlukClientRegion;
import com.sec.sf.scpsdk.slukapi.ScpSlukClientType;
import com.sec.sf.scpsdk.slukapi.ScpSlukClientVendor;
import com.sec.sf.scpsdk.slukapi.ScpSlukServerUrlResponse;
import com.sec.sf.scpsdk.slukapi.ScpSlukServiceType;

import java.util.Arrays;

public class SlukApi extends ScpSlukApi {
    /**
     * Static, so every request built here copies its URL settings from this one object.
     */
    private static ScpRequestUrl baseURL = new ScpRequestUrl("http", "svclookup.example", "");

    @Override
    public ScpRequest<ScpSlukServerUrlResponse> createServerUrlRequest(ScpSlukClientType clientType, ScpSlukClientVendor clientVendor, String clientVersion, ScpSlukClientMode clientMode, ScpSlukServiceType[] lookupServices, ScpSlukClientRegion clientRegion) {
        // serviceCount counts the non-null entries and is also the next free slot in services.
        int serviceCount = 0;
        String[] services = new String[lookupServices.length];
        // Null entries are skipped and the array is trimmed to the names collected
        for (int i = 0; i < services.length; ++i) {
            // Example: for [A, null, B], services becomes [A's name, B's name, null] and
            // serviceCount ends at 2.
            if (lookupServices[i] != null) {
                services[serviceCount++] = lookupServices[i].getName();
            }
        }
        // The array is trimmed only when nulls were dropped, so in the example it is copied down
        // to two names; an empty input array stays empty.
        if (serviceCount != services.length) {
            services = Arrays.copyOf(services, serviceCount);
        }
        // Each typed argument is dereferenced with getName(), so a null clientType, clientVendor,
        // clientMode or clientRegion throws NullPointerException here.
        SlukServerUrlRequest requestToConfigure = new SlukServerUrlRequest(clientType.getName(), clientVendor.getName(), clientVersion, clientMode.getName(), services, clientRegion.getName());
        super.configure(requestToConfigure);
        // The base URL is copied into the request's own URL object after configure has run.
        requestToConfigure.parameters().requestUrl().copyFrom(baseURL);
        return requestToConfigure;
    }
}
