/*
 * Turns an HTTP status and response body into either a parsed response object or a thrown
 * ScpRequestError. Only status 200, and 204 when code204IsSuccess is set, go on to read the body
 * as JSON and convert it. Every other status throws. For 500 the body is searched for a string
 * "code" and "message", and the code is turned into an ErrorReasonType through the static
 * errReasonByCode table via getErrorReasonByErrorCode. Set code204IsSuccess before calling
 * handleResponse, because the flag is read on each call.
 */
package com.sec.sf.scpsdk.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestError.ErrorReasonType;
import com.sec.sf.scpsdk.ScpRequestError.HttpError;
import com.sec.sf.scpsdk.ScpRequestError.ScpRestError;
import com.sec.sf.scpsdk.ScpRequestResponse;

import java.io.Reader;
import java.util.Map;
import java.util.TreeMap;

public class ResponseParserBusiness<ResponseType extends ScpRequestResponse> extends ResponseParser<ResponseType> {


    /**
     * Filled once by the static block below and read only through getErrorReasonByErrorCode. Keys
     * must match exactly, so a code that is not listed resolves to SCP_SERVER_UNKNOWN_ERROR.
     * Several codes share the same reason type.
     */
    static final Map<String, ErrorReasonType> errReasonByCode = new TreeMap<String, ErrorReasonType>();


    static {

        errReasonByCode.put("E0002U0003", ErrorReasonType.SCP_IDENTIFIER_NOT_FOUND);

        errReasonByCode.put("E0003U0001",ErrorReasonType.SCP_SERVER_UNKNOWN_ERROR );
        errReasonByCode.put("E0003U0002",ErrorReasonType.SCP_AUTHENTICATION_FAIL );
        errReasonByCode.put("E0003U0003",ErrorReasonType.SCP_ALREADY_EXISTS);
        errReasonByCode.put("E0003U0006",ErrorReasonType.SCP_INVALID_REQUIRED_PARAMETER );

        errReasonByCode.put("E0005U0001",ErrorReasonType.SCP_SERVER_UNKNOWN_ERROR );
        errReasonByCode.put("E0005U0002",ErrorReasonType.SCP_ALREADY_EXISTS);
        errReasonByCode.put("E0005U0003",ErrorReasonType.SCP_IDENTIFIER_NOT_FOUND );
        errReasonByCode.put("E0007U0003",ErrorReasonType.SCP_IDENTIFIER_NOT_FOUND );
        errReasonByCode.put("E0010U0002",ErrorReasonType.SCP_AUTH_INVALID_EMAIL );
        errReasonByCode.put("E0010U0008",ErrorReasonType.SCP_AUTH_INVALID_PASSWORD_LENGTH);
        errReasonByCode.put("E0010U0009",ErrorReasonType.SCP_IDENTIFIER_NOT_FOUND);
        errReasonByCode.put("E0010U0012",ErrorReasonType.SCP_AUTHENTICATION_FAIL );
        errReasonByCode.put("E0010U0013",ErrorReasonType.SCP_IDENTIFIER_NOT_FOUND );

        errReasonByCode.put("E0011U0001",ErrorReasonType.SCP_SERVER_UNKNOWN_ERROR );
        errReasonByCode.put("E0011U0003",ErrorReasonType.SCP_IDENTIFIER_NOT_FOUND );


        errReasonByCode.put("E1000U0013",ErrorReasonType.SCP_UNSUPPORTED_FILE_TYPE);
        errReasonByCode.put("E1000U0014",ErrorReasonType.SCP_FILE_TOO_LARGE);
        errReasonByCode.put("E1000U0016",ErrorReasonType.SCP_AGENT_NOT_FOUND);

        errReasonByCode.put("E1000U0020",ErrorReasonType.SCP_AGENT_NOT_FOUND);
        errReasonByCode.put("E1000U0021",ErrorReasonType.SCP_AGENT_NOT_FOUND);
        errReasonByCode.put("E1000U0022",ErrorReasonType.SCP_PAYLOAD_SIZE_IS_ZERO);

        errReasonByCode.put("E1000U0023",ErrorReasonType.SCP_JOB_NOT_FOUND);

        errReasonByCode.put("E1000U0024",ErrorReasonType.SCP_CANNOT_USE_DEVICE);

    }

    /**
     * Defaults to false, so a 204 is treated as an error unless the caller opts in.
     */
    protected boolean code204IsSuccess = false;

    public ResponseParserBusiness(Class<ResponseType> responseClass) {
        super(responseClass);
    }

    /**
     * Returns this so the call can be chained onto construction, for example new
     * ResponseParserBusiness<>(cls).code204IsSuccess(true).
     */
    public ResponseParserBusiness<ResponseType> code204IsSuccess(boolean val) {
        code204IsSuccess = val;
        return this;
    }

    @Override
    public ResponseType handleResponse(Reader reader, int httpCode)
            throws ScpRequestError {
        // Only 200 and an allowed 204 break out of the switch; every other case throws. The
        // body-reading code after the switch therefore runs only on success.
        switch (httpCode) {
            case 200:
                break;
            case 204:
                // With the flag off, a 204 raises SCP_NO_CONTENT. With it on, the empty body still
                // goes through readJson and conversion below.
                if (!code204IsSuccess) {
                    throw new HttpError("No Content",
                                                   ErrorReasonType.SCP_NO_CONTENT,
                                                   httpCode);
                }
                break;
            case 401:
                throw new HttpError("No token or token timed out",
                                               ErrorReasonType.SCP_INVALID_ACCESS_TOKEN,
                                               httpCode);
            case 403:
                throw new HttpError("Not available for current user",
                                               ErrorReasonType.SCP_FORBIDDEN,
                                               httpCode);
            case 404:
                throw new HttpError("Resource not found",
                                               ErrorReasonType.SCP_IDENTIFIER_NOT_FOUND,
                                               httpCode);
            // The braces give the local error variable its own scope inside the switch.
            case 500:{
                ScpRequestError error = null;
                try {
                    // Any exception while reading or inspecting the body is swallowed by the catch
                    // below, so a malformed 500 body still produces an error.
                    JsonElement json = readJson(reader, httpCode);
                    // A body that is not a JSON object, such as an array or a primitive, leaves
                    // error null and falls through to the generic HttpError.
                    if (json instanceof JsonObject) {
                        JsonObject jsonObj = (JsonObject) json;
                        String errCode = null;
                        String errReason = "Internal server error";

                        // A non-string code, such as a number, leaves errCode null and maps to
                        // SCP_SERVER_UNKNOWN_ERROR. If the field holds an object or array, Gson's
                        // cast throws, and the catch produces the generic error.
                        JsonPrimitive jsonErrCode = jsonObj.getAsJsonPrimitive("code");
                        if (jsonErrCode != null  &&  jsonErrCode.isString()) {
                            errCode = jsonErrCode.getAsString();
                        }
                        JsonPrimitive jsonErrText = jsonObj.getAsJsonPrimitive("message");
                        if (jsonErrText != null  &&  jsonErrText.isString()) {
                            errReason = jsonErrText.getAsString();
                        }


                        // Example: {"code":"E1000U0023","message":"m"} gives a ScpRestError with
                        // text "m", reason SCP_JOB_NOT_FOUND, status 500 and the raw code string
                        // kept.
                        error = new ScpRestError(errReason, getErrorReasonByErrorCode(errCode), httpCode, errCode);
                    }
                }
                catch (Exception ex) {
                    // ignore
                }
                // Reached when the body was not an object or parsing threw. The result is
                // INVALID_SERVER_RESPONSE rather than a mapped reason.
                if (error == null) {
                    error = new HttpError("Internal server error",
                                                     ErrorReasonType.INVALID_SERVER_RESPONSE,
                                                     httpCode);
                }

                throw error;
            }
            case 503:
                throw new HttpError("Service is unavailable",
                                               ErrorReasonType.SCP_SERVICE_UNAVAILABLE,
                                               httpCode);
            // Any other status, such as 201, 400 or 502, is reported as SCP_SERVER_UNKNOWN_ERROR
            // without reading the body.
            default:
                throw new HttpError("Unknown error",
                                               ErrorReasonType.SCP_SERVER_UNKNOWN_ERROR,
                                               httpCode);
        }

        JsonElement json = readJson(reader, httpCode);
        return convertJsonToResponseObject(json, httpCode);
    }

    /**
     * Never returns null: a null code and an unlisted code both yield SCP_SERVER_UNKNOWN_ERROR.
     * For example "E1000U0014" gives SCP_FILE_TOO_LARGE, while any key absent from errReasonByCode
     * gives the unknown-error reason.
     */
    ErrorReasonType getErrorReasonByErrorCode(String scpCode) {
        ErrorReasonType ert = null;
        if (scpCode == null) {
            ert = ErrorReasonType.SCP_SERVER_UNKNOWN_ERROR;
        }
        else {
            ert = errReasonByCode.get(scpCode);
            if (ert == null) {
                ert = ErrorReasonType.SCP_SERVER_UNKNOWN_ERROR;
            }
        }
        return ert;
    }
}
