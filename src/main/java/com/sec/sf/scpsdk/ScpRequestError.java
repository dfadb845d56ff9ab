package com.sec.sf.scpsdk;

/**
 * The object for describing an error occurred during the request execution.
 */
public class ScpRequestError extends Exception {

    /**
     * SUCCESS and UNKNOWN_ERROR are also what ScpResponseOrError.errorType() reports when it holds
     * no error object.
     */
    public static enum ErrorReasonType {
        SUCCESS,
        UNKNOWN_ERROR,
        ALREADY_RUNNING,
        CANCELLED,
        /**
         * The reason ScpRequestConnectionErrorRetryPolicy is built for.
         */
        CONNECTION_ERROR,
        INTERNAL_ERROR,
        INVALID_PARAMETER,
        JSON_PARSING_ERROR,
        INVALID_SERVER_RESPONSE,

        SCP_NOT_FOUND_SERVICE_URL,

        SCP_MISSING_REQUIRED_PARAMETER,
        SCP_INVALID_REQUIRED_PARAMETER,
        SCP_COUNTRY_CODE_NOT_FOUND,
        SCP_INVALID_COUNTRY_CODE,

        SCP_IDENTIFIER_NOT_FOUND,
        SCP_INVALID_IDENTIFIER,
        SCP_UNREGISTERED_USER,
        SCP_MOBILE_DEVICE_ID_NOT_FOUND,
        SCP_MOBILE_DEVICE_ID_TOO_LONG,
        SCP_FAILED_TO_REGISTER_PUSH_MOBILE_DEVICE,
        SCP_DEVICE_ID_NOT_FOUND,
        SCP_APP_ID_NOT_FOUND,
        SCP_INVALID_APP_ID,
        SCP_INVALID_ACCESS_TOKEN,
        SCP_PHONE_NUMBER_NOT_FOUND,
        SCP_PHONE_NUMBER_INVALID,

        SCP_PAYLOAD_SIZE_IS_ZERO,
        SCP_UNAUTHORIZED_ACCESS,

        SCP_NEED_TO_LOGIN_ACCOUNT_AGAIN,

        SCP_MALFORMED_ACCOUNT_PARAMETER,
        SCP_INVALID_SA_TOKEN,
        SCP_FAIL_TO_REQUEST_DEACTIVATE_AUTH,
        SCP_ACCOUNT_ALREADY_EXIST,
        SCP_ACCOUNT_TOO_LONG,
        SCP_NOT_SUPPORTED_PINCODE_AND_ACCOUNT_COMBINATION,
        SCP_FAILED_TO_ADD_NEW_SUBSCRIBER,
        SCP_WRONG_OLD_PASSWORD,

        SCP_AGENT_NOT_FOUND,
        SCP_AGENT_NOT_MATCHED,
        SCP_NOT_SHARED_DEVICE,
        SCP_CANNOT_USE_DEVICE,
        SCP_AGENT_ALIAS_TOO_LONG,
        SCP_AGENT_ALIAS_ALREADY_EXIST,
        SCP_USER_HAS_MAX_AGENT,
        SCP_SENDER_INFORMATION_NOT_FOUND,
        SCP_SENDER_INFORMATION_TOO_LONG,

        SCP_MISSING_MULTIPART_CONTENT,
        SCP_INVALID_MULTIPART_CONTENT,
        SCP_MULTIPLE_CONTENT_RESTRICTED,
        SCP_EXTERNAL_STORAGE_ERROR,
        SCP_UNSUPPORTED_FILE_TYPE,
        SCP_UNSUPPORTED_FILE_SIZE,
        SCP_STORAGE_EXCEPTION,
        SCP_FILE_TOO_LARGE,
        SCP_UPLOAD_FILE_ERROR,

        SCP_JOB_NOT_FOUND,
        SCP_JOB_NOT_PRINTED,
        SCP_PUSH_MESSAGE_NOT_SENT,

        SCP_PREVIEW_REQUEST_FAIL,
        SCP_PREVIEW_REQUEST_IN_PROGRESS,
        SCP_ASSOCIATED_JOB_HISTORY_NOT_FOUND,

        SCP_AUTHENTICATION_FAIL,

        SCP_FAIL_TO_DELETE_USER,

        SCP_INCORRECT_PINCODE,
        SCP_PINCODE_EXPIRED,
        SCP_PINCODE_RETRY_LIMIT_REACHED,
        SCP_WRONG_PINCODE,

        SCP_BAD_CREDENTIAL,
        SCP_LOGIN_ATTEMPT_EXCEEDED,

        SCP_AGENT_REQUEST_FAIL,
        SCP_AGENT_STATE_REQUEST_FAIL,
        SCP_ACTIVATE_AGENT_REQUEST_FAIL,
        SCP_RENDER_JOB_REQUEST_FAIL,
        SCP_SUPPORTED_MEDIA_SIZE_REQUEST_FAIL,
        SCP_AGENT_SERIAL_NUMBER_TOO_LONG,
        SCP_SUPPLY_SERIAL_OR_MODEL_ID_TOO_LONG,

        SCP_DATABASE_ERROR,
        SCP_SERVER_UNKNOWN_ERROR,

        SCP_AUTH_INVALID_EMAIL,
        SCP_AUTH_INVALID_PASSWORD_LENGTH,
        SCP_ALREADY_EXISTS,
        /**
         * The reason ScpRequestCode503RetryPolicy is built for.
         */
        SCP_SERVICE_UNAVAILABLE,
        SCP_FORBIDDEN,
        SCP_NO_CONTENT,
    }

    ErrorReasonType reasonType;
    int             httpCode;
    /**
     * ScpRestError stores a String or an Integer here; the other public constructors leave it
     * null.
     */
    Object         errorCode;

    /**
     * The factory method to create a request error object
     * 
     * @param reason the error text description
     * @param reasonType the error type
     */
    public ScpRequestError(String reason, ErrorReasonType reasonType) {
        // httpCode 0 and a null errorCode mark an error that did not come from an HTTP response.
        this(reason, reasonType, 0, null);
    }

    /**
     * Protected, so only subclasses can attach an HTTP code or an error code.
     */
    protected ScpRequestError(String reason, ErrorReasonType reasonType, int httpCode, Object errorCode) {
        super(reason);
        this.reasonType = reasonType;
        this.httpCode = httpCode;
        this.errorCode = errorCode;
    }

    /**
     * Yields e.g. "RequestError(CANCELLED): message".
     */
    public String toString() {
        return "RequestError(" + reasonType.name() + "): " + getMessage();
    }

    /**
     * Get request error type from the error object
     * 
     * @return the error type from the error object
     */
    public ErrorReasonType errorReasonType() {
        return reasonType;
    }

    /**
     * Get http status code from the error object. Returns 0 if there was an error which was not an HTTP response error.
     * 
     * @return the http status code from the error object
     */
    public int httpCode() {
        return httpCode;
    }

    /**
     * Get error code from the error object
     * 
     * @return the error code from the error object
     */
    public Object errorCode() {
        return errorCode;
    }

    /**
     * Error with a known HTTP status but no server error code.
     */
    public static class HttpError extends ScpRequestError {
        /**
         * The factory method to create an http request error object
         * 
         * @param reason the error text description
         * @param reasonType the error type
         * @param httpCode http error code
         */
        public HttpError(String reason, ErrorReasonType reasonType, int httpCode) {
            this(reason, reasonType, httpCode, null);
        }

        protected HttpError(String reason, ErrorReasonType reasonType, int httpCode, Object errorCode) {
            super(reason, reasonType, httpCode, errorCode);
        }

        public String toString() {
            return "HttpRequestError(" + reasonType.name() + ", " + httpCode + "): " + getMessage();
        }
    }

    /**
     * Error with both an HTTP status and a server error code. The two public constructors limit
     * the code to String or Integer.
     */
    public static class ScpRestError extends HttpError {

        public ScpRestError(String reason, ErrorReasonType reasonType, int httpCode, String errorCode) {
            super(reason, reasonType, httpCode, errorCode);
        }

        public ScpRestError(String reason, ErrorReasonType reasonType, int httpCode, Integer errorCode) {
            super(reason, reasonType, httpCode, errorCode);
        }

        public String toString() {
            return "RestRequestError(" + reasonType.name() + ", " + httpCode + ", " + errorCode + "): " + getMessage();
        }
    }
}
