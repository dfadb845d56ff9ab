package com.sec.sf.scpsdk;

/**
 * The callback for the asynchronous result of a request execution.
 */
public interface ScpRequestCallback<ResponseType extends ScpRequestResponse> {
    /**
     * The function would be called when the request finishes successfully.
     * 
     * @param response the response of the completed request.
     */
    public void onRequestSuccess(ResponseType response);

    /**
     * The function would be called when the request fails.
     * 
     * @param error the object describing failure details
     */
    public void onRequestError(ScpRequestError error);
}
