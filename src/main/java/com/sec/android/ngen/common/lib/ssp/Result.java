/*
 * Holds an integer result code and an optional cause string. A Result is built directly from a
 * code and cause, from a Uri's query parameters, or by default as RESULT_FAIL. The cause string
 * can be read in two ways: getWSCause parses it as the JSON written by WSCause.toJson, and
 * getSpsCause parses it as a JSON structure whose extra field lists SpsCause names. Bad input in
 * either parser gives default or empty results instead of an exception.
 */
package com.sec.android.ngen.common.lib.ssp;

import android.net.Uri;
import android.text.TextUtils;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.FieldValue;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.converters.json.JsonSupport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains result codes and optional cause strings
 */
public class Result {
    private static final String TAG = "Result";

    /**
     * Returned result code.<br>
     */
    public int mCode = RESULT_FAIL;
    /**
     * Holds null when there is no cause. The Uri constructor also stores null for an empty
     * parameter.
     */
    public String mCause = null;
    static public final String KEY_RESULT = "result";
    static public final String KEY_CODE = "resultCode";
    static public final String KEY_CAUSE = "resultCause";
    /**
     * Success is -1 and failure is 0, so the default mCode value of 0 means failure.
     */
    static public final int RESULT_OK = -1;
    static public final int RESULT_FAIL = 0;
    static public final int RESULT_INVALID_PARAMS = 2;
    static public final int RESULT_INVALID_STATE = 3;
    static public final int RESULT_CONNECTION_FAILURE = 4;
    static public final int RESULT_UNAUTHORIZED = 5;
    static public final int RESULT_WS_FAILURE = 6;
    static public final int RESULT_WS_EX_STATUS = 7;
    static public final int RESULT_UNAVAILABLE = 8;

    public enum SpsCauseKind {
        CREATION, PROCESSING, OPERATION
    }

    public static class WSCause {
        public WSCause(Uri uri, String method, int code) {
            // checkNotNull throws NullPointerException when uri or method is null.
            mUri = Preconditions.checkNotNull(uri);
            mMethod = Preconditions.checkNotNull(method);
            mStatusCode = Preconditions.checkNotNull(code);
        }

        /**
         * Reads the keys "uri", "method" and "status" in that order. A JSONException is only
         * printed, so fields after the failing key keep their defaults. For example, JSON without
         * "status" gives a set URI and method with mStatusCode 0, and unparseable text leaves mUri
         * and mMethod null.
         */
        public WSCause(String json) {
            try {
                JSONObject obj = new JSONObject(json);
                mUri = Uri.parse(obj.getString("uri"));
                mMethod = obj.getString("method");
                mStatusCode = obj.getInt("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes the same three keys that the String constructor reads, so the output can be
         * parsed back into an equal WSCause.
         */
        public String toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put("uri", mUri.toString());
                obj.put("method", mMethod);
                obj.put("status", mStatusCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj.toString();
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder();
            // Produces text such as "GET  /jobs => 404", with two spaces after the method.
            b.append(mMethod).append("  ").append(mUri.toString()).append(" => ").append(mStatusCode);
            return b.toString();
        }

        public Uri mUri;
        public String mMethod;
        public int mStatusCode;
    }

    /**
     * Create and set to RESULT_FAIL, which is == 0
     */
    public Result() {
    }

    /**
     * @param code  Result code
     * @param cause Optional cause, can be null
     */
    public Result(int code, String cause) {
        mCode = code;
        mCause = cause;
    }

    public Result(Uri uri) {
        // For a query such as resultCode=7&resultCause=x, the code is 7 and the cause is "x". A
        // missing or empty code gives RESULT_FAIL, and a non-numeric code makes Integer.valueOf
        // throw NumberFormatException.
        String codeStr = uri.getQueryParameter(KEY_CODE);
        if (!TextUtils.isEmpty(codeStr)) {
            mCode = Integer.valueOf(codeStr);
        } else {
            mCode = RESULT_FAIL;
        }

        String cause = uri.getQueryParameter(KEY_CAUSE);
        if (!TextUtils.isEmpty(cause)) {
            mCause = cause;
        } else {
            mCause = null;
        }
    }

    public static WSCause getWSCause(Result result) {
        // Returns null for a null result or an empty cause. Any other cause is parsed as WSCause
        // JSON, so text that is not valid JSON still yields a WSCause with default fields.
        return result != null && !TextUtils.isEmpty(result.mCause) ? new WSCause(result.mCause) : null;
    }

    public List<SpsCause> getSpsCause() {
        if (TextUtils.isEmpty(mCause)) {
            // This list is immutable, as are the empty lists returned on the other early paths.
            return Collections.emptyList();
        }
        StructureTypeBase item = null;
        try {
            // Parses the cause as a generic structure so that the SpsCause entries can be read
            // from its extra fields.
            item = JsonSupport.createFromJsonString(StructureTypeBase.class, mCause, new ArrayList(), null);
        } catch (IOException e) {
            XLog.w(TAG, "Failed to parse");
            return Collections.<SpsCause>emptyList();
        }
        return getCauseFromStructureType(item);
    }

    public static List<SpsCause> getCauseFromStructureType(StructureTypeBase wsResponse) {
        List<SpsCause> result;
        // Causes are found only when the extra field named SpsCause.SPS_CAUSE_EXTRA_FIELD exists
        // and holds array values. Otherwise an empty list is returned.
        if (wsResponse != null && wsResponse.extraFields != null && wsResponse.extraFields.containsKey(SpsCause.SPS_CAUSE_EXTRA_FIELD)) {
            FieldValue causes = wsResponse.extraFields.get(SpsCause.SPS_CAUSE_EXTRA_FIELD);
            if (causes != null && causes.getArrayValues() != null) {
                FieldValue[] causeArray = wsResponse.extraFields.get(SpsCause.SPS_CAUSE_EXTRA_FIELD).getArrayValues();
                result = new ArrayList<SpsCause>();
                for (FieldValue spsCause : causeArray) {
                    if (spsCause != null) {
                        // Each element's string form is mapped with SpsCause.valueOf. Null
                        // elements and null strings are skipped, and unknown names are logged and
                        // skipped. Recognised names keep their order, and duplicates are kept.
                        String spsCauseString = spsCause.getStringRepresentation();
                        if (spsCauseString != null) {
                            try {
                                SpsCause spsc = SpsCause.valueOf(spsCauseString);
                                result.add(spsc);
                            } catch (IllegalArgumentException e) {
                                XLog.w(TAG, "Unexpected value encountered " + spsCauseString);
                            }
                        }
                    }
                }
            } else {
                result = Collections.emptyList();
            }
        } else {
            result = Collections.emptyList();
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // No separator is added between the code and the cause, so code 5 with cause "x" gives
        // "Result: 5Cause: x".
        builder.append("Result: ").append(mCode);
        if (!TextUtils.isEmpty(mCause)) {
            builder.append("Cause: ").append(mCause);
        }
        return builder.toString();
    }
}
