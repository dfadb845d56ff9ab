package com.sec.sf.scpsdk;

/**
 * The class for holding either the response of successfully executed request or the error description of failed request.
 */
public class ScpResponseOrError<ResponseType extends ScpRequestResponse> {
    /**
     * The factory for creating the response object.
     * 
     * @param successful flag indicating if the request was successful
     * @param response the strongly typed response object
     * @param error the error object returned due to network errors or server-returned errors
     */
    public ScpResponseOrError(boolean successful, ResponseType response, ScpRequestError error) {
        // No consistency check is made, so the flag and the objects may disagree.
        this.isSuccess = successful;
        this.response = response;
        this.error = error;
    }

    /**
     * The factory for creating the response object with successful response
     * 
     * @param response the strongly typed response object
     */
    public ScpResponseOrError(ResponseType response) {
        this(true, response, null);
    }

    /**
     * The factory for creating the response object with failed request
     * 
     * @param error the error object returned due to network errors or server-returned errors
     */
    public ScpResponseOrError(ScpRequestError error) {
        this(false, null, error);
    }

    /**
     * These initializers run before the constructor body, so they never overwrite the
     * constructor's values.
     */
    private boolean      isSuccess = false;
    private ResponseType response = null;
    private ScpRequestError     error = null;

    /**
     * Indicator if the request was executed successfully
     * 
     * @return true if the request was executed successfully
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Get the response of the request execution
     * 
     * @return the response of the request execution
     */
    public ResponseType response() {
        return response;
    }

    /**
     * Get error of the failed request execution
     * 
     * @return the error of the failed request execution
     */
    public ScpRequestError error() {
        return error;
    }

    /**
     * An error object wins over the flag. Without one, the result is SUCCESS or UNKNOWN_ERROR
     * depending on isSuccess.
     */
    public ScpRequestError.ErrorReasonType errorType() {
        return (error != null) ? error.errorReasonType()
            : isSuccess ? ScpRequestError.ErrorReasonType.SUCCESS : ScpRequestError.ErrorReasonType.UNKNOWN_ERROR;
    }

    public String errorMessage() {
        return (error != null) ? error.getMessage() : null;
    }

    public int errorHttpCode() {
        // 0 when there is no error or the error did not come from an HTTP response.
        return (error != null) ? error.httpCode() : 0;
    }

    public Object errorCode() {
        return (error != null) ? error.errorCode() : null;

    }
}
