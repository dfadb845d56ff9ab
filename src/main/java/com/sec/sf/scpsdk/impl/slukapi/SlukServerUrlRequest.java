/*
 * Defines the GET request for the service lookup, with every value carried as a query parameter.
 * Its constructor fixes the parse strategy, the method, the command path and the query keys, so
 * the caller only has to set the host.
 */
package com.sec.sf.scpsdk.impl.slukapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.slukapi.ScpSlukServerUrlResponse;

class SlukServerUrlRequest extends JsonHttpRequest<ScpSlukServerUrlResponse> {
    SlukServerUrlRequest(String clientType, String clientVendor, String clientVersion, String clientMode, String[] lookupServices, String clientRegion) {
        super(null, "Get Server URL");
        // Responses are parsed into ScpSlukServerUrlResponse, and errors are read with the
        // lookup-specific error reader.
        super.setResponseParser(new ResponseParserPublic<>(ScpSlukServerUrlResponse.class, ResponseParserPublic.SLUK_ERROR_READER));
        super.setRequestType(HttpRequest.HttpMethod.GET);
        super.setCmdUrl("scp/v2/svclookup/service");
        super.addQuery("clientType", clientType);
        super.addQuery("clientVender", clientVendor);
        super.addQuery("clientVer", clientVersion);
        super.addQuery("clientMode", clientMode);
        // The whole array is passed under one key, so every requested service name travels as a
        // serviceType value.
        super.addQuery("serviceType", lookupServices);
        super.addQuery("clientRegion", clientRegion);
    }
}
