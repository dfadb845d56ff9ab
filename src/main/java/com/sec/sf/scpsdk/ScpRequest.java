package com.sec.sf.scpsdk;

/**
 * The abstract base class for all requests to Scp Server
 * 
 */
public abstract class ScpRequest<ResponseType extends ScpRequestResponse> {
    /**
     * Process-wide counter shared by all request types. The first request gets 1.
     */
    static int nextRequestIdx = 0;
    protected String requestName = null;
    /**
     * Each request owns its parameters; ScpRestApi.configure fills them from the API's parameters.
     */
    protected ScpCommonRequestParameters parameters = new ScpCommonRequestParameters();
    protected final ScpCommonAuthentication authentication;
    protected int requestIdx;

    protected ScpRequest(ScpCommonAuthentication authentication, String requestName) {
        this.authentication = authentication;
        // The class lock keeps concurrent constructions from reading the same counter value and
        // getting duplicate indexes.
        synchronized (ScpRequest.class) {
            requestIdx = ++nextRequestIdx;
        }
        // A null name falls back to the runtime subclass's simple name, not "ScpRequest".
        this.requestName = (requestName == null) ? getClass().getSimpleName() : requestName;
    }

    /**
     * Get common parameters for the request
     * 
     * @return the common parameters for the request
     */
    public ScpCommonRequestParameters parameters() {
        return parameters;
    }

    /**
     * Get authentication that is associated with this request
     * 
     * @return the authentication associated with this request
     */
    public ScpCommonAuthentication authentication() {
        return authentication;
    }

    /**
     * Get authentication of specified authentication type that is associated with this request.
     * 
     * @return the authentication associated with this request with object specified
     */
    public <T extends ScpCommonAuthentication> T authentication(Class<T> authenticationType) {
        // Returns null both when there is no authentication and when it is of another type.
        return (authentication != null && authenticationType.isInstance(authentication)) ? authenticationType.cast(authentication)
            : null;
    }

    /**
     * Get the request name for this ScpRequest
     * 
     * @return the request name for this request
     */
    public String getName() {
        // Yields e.g. "ScpFooRequest #7"; the index makes names unique within the process.
        return requestName + " #" + requestIdx;
    }

    /**
     * Start asynchronous execution of this request. The function will return immediately.
     * 
     * @param callback Pass in the callback to receive the asynchronous result.
     */
    public abstract void enqueue(ScpRequestCallback<ResponseType> callback);

    /**
     * Start asynchronous execution of this request. The function will return immediately.
     * 
     * @param callback Pass in the callback to receive the asynchronous result.
     */
    public abstract void enqueue(ScpRequestCompletionCallback<ResponseType> callback);

    /**
     * Executes the request and blocks the thread until the results are ready.
     * 
     * @return response of the request in strongly typed object
     * @exception ScpRequestError in case the request fails due to network errors or server-returned errors.
     */
    public abstract ResponseType execute() throws ScpRequestError;

    /**
     * Executes the request and block current thread until request completes.
     * 
     * @return response object containing either the strongly typed response object or the error object returned due to network errors or
     *         server-returned errors.
     */
    public abstract ScpResponseOrError<ResponseType> executeNoThrow();

    /**
     * Cancels the pending request for this request.
     */
    public abstract void cancel();

    /**
     * Check if the request has finished successfully or failed.
     * 
     * @return true if the request has finished successfully or failed.
     */
    public abstract boolean isFinished();

    /**
     * Check if the request has started and has not been finished, failed or cancelled.
     * 
     * @return true if the request has started and not finished.
     */
    public abstract boolean isExecuting();

    /**
     * Check if the request has been cancelled
     * 
     * @return true if the request has been cancelled
     */
    public abstract boolean isCancelled();
}
