package com.sec.sf.scpsdk;

/**
 * The callback for the asynchronous result of request execution.
 */
public interface ScpRequestCompletionCallback<ResponseType extends ScpRequestResponse> {
    /**
     * Success and failure arrive in one object; check isSuccess() before reading response().
     */
    public void onRequestComplete(ScpResponseOrError<ResponseType> response);
}
