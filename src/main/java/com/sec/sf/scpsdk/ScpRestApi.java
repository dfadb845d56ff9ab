/*
 * Base for API objects that create requests. It holds common parameters, copies them into each
 * request it configures and tracks those requests so cancelAll can cancel them.
 */
package com.sec.sf.scpsdk;

import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.scpsdk.impl.ExecutingRequestsList;

import java.util.List;

/**
 * The abstract base class for REST APIs that create requests
 */
public abstract class ScpRestApi {
    protected final ScpCommonRequestParameters parameters = new ScpCommonRequestParameters();

    public ScpCommonRequestParameters parameters() {
        return parameters;
    }

    protected ScpRestApi() {
        ScpSDK.logVersionOnce();
    }

    /**
     * Cancel all pending requests executed by this API
     */
    public void cancelAll() {
        List<ScpRequest<?>> running = ExecutingRequestsList.getRequests(this);
        for (ScpRequest<?> request : running)
            request.cancel();
    }

    protected <ResponseType extends ScpRequestResponse> ScpRequest<ResponseType> configure(ScpRequest<ResponseType> request) {
        if (request == null)
            return null;
        // Registering ties the request to this API in ExecutingRequestsList, which is where
        // cancelAll looks it up. A null request returns before this and is never registered.
        ExecutingRequestsList.assignRequest(this, request);

        request.parameters.copyFrom(this.parameters);

        ScpSDK.GetLogger().Log(ScpRestApi.class, SfLogLevel.DEBUG, "Configured request " + request.getName());
        return request;
    }
}
