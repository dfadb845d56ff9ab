/*
 * Parses responses whose JSON bodies carry a boolean "success" flag, deciding success from the
 * body rather than the HTTP status. handleResponse reads the body and hands it to handleJson,
 * which either returns the converted response object or throws. On failure, the numeric
 * "errorCode" and string "errorReason" go to the ErrorReader given at construction. The reader
 * maps the code to an ErrorReasonType through its own static table. Two readers are offered as
 * shared constants; they differ only in which codes they know, and both fall back to
 * UNKNOWN_ERROR.
 */
package com.sec.sf.scpsdk.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestError.ErrorReasonType;
import com.sec.sf.scpsdk.ScpRequestError.HttpError;
import com.sec.sf.scpsdk.ScpRequestError.ScpRestError;
import com.sec.sf.scpsdk.ScpRequestResponse;

import java.io.Reader;
import java.util.Map;
import java.util.TreeMap;

public class ResponseParserPublic<ResponseType extends ScpRequestResponse> extends ResponseParser<ResponseType> {
    /**
     * These instances hold no per-instance state, since their tables are static, so one instance
     * can serve every parser.
     */
    public static final ErrorReader PUBLIC_ERROR_READER = new PublicErrorReader();
    public static final ErrorReader SLUK_ERROR_READER = new SlukErrorReader();



    /**
     * Turns a failed body's HTTP status, numeric code and text into the exception handleJson
     * throws. Implementations return the error and handleJson throws it.
     */
    public static interface ErrorReader {
        ScpRequestError makeError(int httpCode, int scpCode, String reason);
    }

    /**
     * Knows only five codes. Code 20000 here maps to SCP_NOT_FOUND_SERVICE_URL, while
     * PublicErrorReader maps it to SCP_NEED_TO_LOGIN_ACCOUNT_AGAIN, so choosing a different reader
     * changes the reported reason.
     */
    public static class SlukErrorReader implements ErrorReader {
        static final Map<Integer, ErrorReasonType> errorReasonMap = new TreeMap<Integer, ErrorReasonType>();

        static {
            errorReasonMap.put(11000, ErrorReasonType.SCP_MISSING_REQUIRED_PARAMETER);
            errorReasonMap.put(11001, ErrorReasonType.SCP_INVALID_REQUIRED_PARAMETER);

            errorReasonMap.put(20000, ErrorReasonType.SCP_NOT_FOUND_SERVICE_URL);

            errorReasonMap.put(89999, ErrorReasonType.SCP_DATABASE_ERROR);
            errorReasonMap.put(99999, ErrorReasonType.SCP_SERVER_UNKNOWN_ERROR);
        }


        @Override
        public ScpRequestError makeError(int httpCode, int scpCode, String reason) {
            // The raw code travels in the error next to the mapped reason, so callers can still
            // see codes that the table does not list.
            return new ScpRestError(reason, getReasonByCode(scpCode), httpCode, scpCode);
        }

        /**
         * Never returns null. For example 11001 gives SCP_INVALID_REQUIRED_PARAMETER, while -1
         * (set by handleJson when errorCode is absent) gives UNKNOWN_ERROR.
         */
        ErrorReasonType getReasonByCode(int scpCode) {
            ErrorReasonType ert = errorReasonMap.get(scpCode);
            if (ert == null) {
                ert = ErrorReasonType.UNKNOWN_ERROR;
            }
            return ert;
        }

    }

    public static class PublicErrorReader implements ErrorReader {
        /**
         * Filled once at class load and only read afterwards. Lookups with an int autobox to
         * Integer keys.
         */
        static final Map<Integer, ErrorReasonType> errorReasonMap = new TreeMap<Integer, ErrorReasonType>();

        static {
            errorReasonMap.put(11000, ErrorReasonType.SCP_MISSING_REQUIRED_PARAMETER);
            errorReasonMap.put(11001, ErrorReasonType.SCP_INVALID_REQUIRED_PARAMETER);
            errorReasonMap.put(12000, ErrorReasonType.SCP_COUNTRY_CODE_NOT_FOUND);
            errorReasonMap.put(12001, ErrorReasonType.SCP_INVALID_COUNTRY_CODE);

            errorReasonMap.put(13000, ErrorReasonType.SCP_IDENTIFIER_NOT_FOUND);
            errorReasonMap.put(13001, ErrorReasonType.SCP_INVALID_IDENTIFIER);
            errorReasonMap.put(13002, ErrorReasonType.SCP_UNREGISTERED_USER);

            errorReasonMap.put(14000, ErrorReasonType.SCP_MOBILE_DEVICE_ID_NOT_FOUND);
            errorReasonMap.put(14001, ErrorReasonType.SCP_MOBILE_DEVICE_ID_TOO_LONG);
            errorReasonMap.put(14002, ErrorReasonType.SCP_FAILED_TO_REGISTER_PUSH_MOBILE_DEVICE);
            errorReasonMap.put(14100, ErrorReasonType.SCP_DEVICE_ID_NOT_FOUND);

            errorReasonMap.put(15000, ErrorReasonType.SCP_APP_ID_NOT_FOUND);
            errorReasonMap.put(15001, ErrorReasonType.SCP_INVALID_APP_ID);

            errorReasonMap.put(16000, ErrorReasonType.SCP_INVALID_ACCESS_TOKEN);

            errorReasonMap.put(17000, ErrorReasonType.SCP_PHONE_NUMBER_NOT_FOUND);
            errorReasonMap.put(17001, ErrorReasonType.SCP_PHONE_NUMBER_INVALID);

            errorReasonMap.put(18000, ErrorReasonType.SCP_PAYLOAD_SIZE_IS_ZERO);

            errorReasonMap.put(19000, ErrorReasonType.SCP_UNAUTHORIZED_ACCESS);
            errorReasonMap.put(20000, ErrorReasonType.SCP_NEED_TO_LOGIN_ACCOUNT_AGAIN);
            errorReasonMap.put(21000, ErrorReasonType.SCP_MALFORMED_ACCOUNT_PARAMETER);
            errorReasonMap.put(22000, ErrorReasonType.SCP_INVALID_SA_TOKEN);

            errorReasonMap.put(23000, ErrorReasonType.SCP_FAIL_TO_REQUEST_DEACTIVATE_AUTH);
            errorReasonMap.put(24000, ErrorReasonType.SCP_ACCOUNT_ALREADY_EXIST);
            errorReasonMap.put(25000, ErrorReasonType.SCP_ACCOUNT_TOO_LONG);
            errorReasonMap.put(26000, ErrorReasonType.SCP_NOT_SUPPORTED_PINCODE_AND_ACCOUNT_COMBINATION);
            errorReasonMap.put(27000, ErrorReasonType.SCP_FAILED_TO_ADD_NEW_SUBSCRIBER);

            errorReasonMap.put(28000, ErrorReasonType.SCP_WRONG_OLD_PASSWORD);

            errorReasonMap.put(30000, ErrorReasonType.SCP_AGENT_NOT_FOUND);
            errorReasonMap.put(30001, ErrorReasonType.SCP_AGENT_NOT_MATCHED);
            errorReasonMap.put(30002, ErrorReasonType.SCP_NOT_SHARED_DEVICE);
            errorReasonMap.put(30003, ErrorReasonType.SCP_CANNOT_USE_DEVICE);

            errorReasonMap.put(31000, ErrorReasonType.SCP_AGENT_ALIAS_TOO_LONG);
            errorReasonMap.put(31001, ErrorReasonType.SCP_AGENT_ALIAS_ALREADY_EXIST);
            errorReasonMap.put(31002, ErrorReasonType.SCP_USER_HAS_MAX_AGENT);

            errorReasonMap.put(32000, ErrorReasonType.SCP_SENDER_INFORMATION_NOT_FOUND);
            errorReasonMap.put(33000, ErrorReasonType.SCP_SENDER_INFORMATION_TOO_LONG);

            errorReasonMap.put(41000, ErrorReasonType.SCP_MISSING_MULTIPART_CONTENT);
            errorReasonMap.put(41001, ErrorReasonType.SCP_INVALID_MULTIPART_CONTENT);
            errorReasonMap.put(42000, ErrorReasonType.SCP_MULTIPLE_CONTENT_RESTRICTED);
            errorReasonMap.put(43000, ErrorReasonType.SCP_EXTERNAL_STORAGE_ERROR);
            errorReasonMap.put(44000, ErrorReasonType.SCP_UNSUPPORTED_FILE_TYPE);
            errorReasonMap.put(45000, ErrorReasonType.SCP_UNSUPPORTED_FILE_SIZE);
            errorReasonMap.put(46000, ErrorReasonType.SCP_STORAGE_EXCEPTION);

            errorReasonMap.put(47000, ErrorReasonType.SCP_FILE_TOO_LARGE);
            errorReasonMap.put(49999, ErrorReasonType.SCP_UPLOAD_FILE_ERROR);

            errorReasonMap.put(51000, ErrorReasonType.SCP_JOB_NOT_FOUND);
            errorReasonMap.put(51001, ErrorReasonType.SCP_JOB_NOT_PRINTED);
            errorReasonMap.put(51002, ErrorReasonType.SCP_PUSH_MESSAGE_NOT_SENT);

            errorReasonMap.put(52000, ErrorReasonType.SCP_PREVIEW_REQUEST_FAIL);
            errorReasonMap.put(52001, ErrorReasonType.SCP_PREVIEW_REQUEST_IN_PROGRESS);

            errorReasonMap.put(53000, ErrorReasonType.SCP_ASSOCIATED_JOB_HISTORY_NOT_FOUND);

            errorReasonMap.put(61000, ErrorReasonType.SCP_AUTHENTICATION_FAIL);
            errorReasonMap.put(61001, ErrorReasonType.SCP_FAIL_TO_DELETE_USER);

            errorReasonMap.put(62000, ErrorReasonType.SCP_INCORRECT_PINCODE);
            errorReasonMap.put(63000, ErrorReasonType.SCP_PINCODE_EXPIRED);
            errorReasonMap.put(64000, ErrorReasonType.SCP_PINCODE_RETRY_LIMIT_REACHED);
            errorReasonMap.put(65000, ErrorReasonType.SCP_WRONG_PINCODE);

            errorReasonMap.put(66000, ErrorReasonType.SCP_BAD_CREDENTIAL);
            errorReasonMap.put(66001, ErrorReasonType.SCP_LOGIN_ATTEMPT_EXCEEDED);

            errorReasonMap.put(71000, ErrorReasonType.SCP_AGENT_REQUEST_FAIL);
            errorReasonMap.put(72000, ErrorReasonType.SCP_AGENT_STATE_REQUEST_FAIL);
            errorReasonMap.put(73000, ErrorReasonType.SCP_ACTIVATE_AGENT_REQUEST_FAIL);
            errorReasonMap.put(74000, ErrorReasonType.SCP_RENDER_JOB_REQUEST_FAIL);
            errorReasonMap.put(75000, ErrorReasonType.SCP_SUPPORTED_MEDIA_SIZE_REQUEST_FAIL);

            errorReasonMap.put(80000, ErrorReasonType.SCP_AGENT_SERIAL_NUMBER_TOO_LONG);
            errorReasonMap.put(80001, ErrorReasonType.SCP_SUPPLY_SERIAL_OR_MODEL_ID_TOO_LONG);

            errorReasonMap.put(89999, ErrorReasonType.SCP_DATABASE_ERROR);

            errorReasonMap.put(99999, ErrorReasonType.SCP_SERVER_UNKNOWN_ERROR);
        }


        @Override
        public ScpRequestError makeError(int httpCode, int scpCode, String reason) {
            return new ScpRestError(reason, getReasonByCode(scpCode), httpCode, scpCode);
        }

        /**
         * Same fallback as the other reader. For example 51000 gives SCP_JOB_NOT_FOUND, and any
         * unlisted code, including -1, gives UNKNOWN_ERROR.
         */
        ErrorReasonType getReasonByCode(int scpCode) {
            ErrorReasonType ert = errorReasonMap.get(scpCode);
            if (ert == null) {
                ert = ErrorReasonType.UNKNOWN_ERROR;
            }
            return ert;
        }

    }

    /**
     * Set only by the constructor and may be null. In that case a failed body raises
     * INTERNAL_ERROR instead of a mapped error.
     */
    ErrorReader errorReader = null;

    public ResponseParserPublic(Class<ResponseType> responseClass, ErrorReader errorReader) {
        super(responseClass);
        this.errorReader = errorReader;
    }

    @Override
    public ResponseType handleResponse(Reader reader, int httpCode)
            throws ScpRequestError {

        // The status code is not checked first. The body decides the outcome, and httpCode is only
        // carried into errors and conversion.
        JsonElement json = readJson(reader, httpCode);
        return handleJson(json, httpCode);
    }

    /**
     * Public so that an already parsed element can be handled without a Reader.
     */
    public ResponseType handleJson(JsonElement json, int httpCode)
            throws ScpRequestError {

        ResponseType response = null;


        // Covers a missing body and any non-object JSON, such as an array or a bare string.
        if (json == null  ||  !json.isJsonObject()) {
            // it maybe is empty object
            if (httpCode == 401) {
                // A 401 with no usable body is reported as SCP_UNAUTHORIZED_ACCESS with code
                // 19000, the same pair PublicErrorReader maps for 19000. It is checked before the
                // empty-response case, so even ScpEmptyResponse requests fail on a 401.
                throw new ScpRestError("Server returned code 401 Unauthorized",
                                                  ErrorReasonType.SCP_UNAUTHORIZED_ACCESS,
                                                  httpCode,
                                                  19000);
            }
            // The comparison is exact class equality, so only ScpEmptyResponse itself matches. The
            // status is not consulted here, so any non-401 status with a non-object body yields an
            // empty response for such requests.
            if (responseClass.equals(ScpEmptyResponse.class)) {
                response = responseClass.cast(new ScpEmptyResponse());
            }
            else {
                throw new HttpError("Returned json is not an object",
                                               ErrorReasonType.INVALID_SERVER_RESPONSE,
                                               httpCode);
            }
        }
        else {
            JsonObject jsonObj = json.getAsJsonObject();

            JsonPrimitive jsonSuccess = jsonObj.getAsJsonPrimitive("success");
            // A missing flag or a non-boolean one, such as the string "true", is rejected as
            // INVALID_SERVER_RESPONSE.
            if (jsonSuccess == null  ||  !jsonSuccess.isBoolean()) {
                throw new HttpError("Returned json has no boolean field 'success'",
                                               ErrorReasonType.INVALID_SERVER_RESPONSE,
                                               httpCode);
            }
            if (!jsonSuccess.getAsBoolean()) {
                // These defaults remain when the fields are missing or of the wrong type. Since -1
                // is in neither table, the reader then reports UNKNOWN_ERROR with the text
                // "Unknown".
                int errCode = -1;
                String errReason = "Unknown";

                JsonPrimitive jsonErrCode = jsonObj.getAsJsonPrimitive("errorCode");
                if (jsonErrCode != null  &&  jsonErrCode.isNumber()) {
                    errCode = jsonErrCode.getAsInt();
                }
                JsonPrimitive jsonErrText = jsonObj.getAsJsonPrimitive("errorReason");
                if (jsonErrText != null  &&  jsonErrText.isString()) {
                    errReason = jsonErrText.getAsString();
                }

                if (errorReader != null) {
                    // Example: {"success":false,"errorCode":13000,"errorReason":"x"} with
                    // PUBLIC_ERROR_READER throws ScpRestError with text "x", reason
                    // SCP_IDENTIFIER_NOT_FOUND and code 13000.
                    throw errorReader.makeError(httpCode, errCode, errReason);
                }
                else {
                    throw new ScpRequestError("No error parser selected", ErrorReasonType.INTERNAL_ERROR);
                }
            }
            else {
                // This modifies the caller's JsonObject in place, so the flag is not part of what
                // convertJsonToResponseObject receives.
                jsonObj.remove("success");
                response = convertJsonToResponseObject(json, httpCode);
            }
        }
        return response;
    }
}
