/*
 * Gives subclasses two steps for building a result. readJson drains the body and parses it into a
 * Gson tree, mapping read and parse failures to request errors that carry the HTTP code.
 * convertJsonToResponseObject then maps that tree onto responseClass through JsonAdapterFactory,
 * so handleResponse implementations call the two in that order.
 */
package com.sec.sf.scpsdk.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestError.ErrorReasonType;
import com.sec.sf.scpsdk.ScpRequestError.HttpError;
import com.sec.sf.scpsdk.ScpRequestResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Reader;

/**
 * Turns a response body and its HTTP status into the response object or an error. Subclasses
 * decide from the status and the JSON which one it is.
 */
public abstract class ResponseParser<ResponseType extends ScpRequestResponse> {

    protected final Class<ResponseType> responseClass;

    public ResponseParser(Class<ResponseType> responseClass) {
        this.responseClass = responseClass;
    }

    public abstract ResponseType handleResponse(Reader reader, int httpCode) throws ScpRequestError;

    /**
     * Reads the whole body and parses it. An empty or blank body gives null. A read timeout
     * (InterruptedIOException) is CANCELLED, another read failure CONNECTION_ERROR, and text that is
     * not JSON JSON_PARSING_ERROR.
     */
    protected JsonElement readJson(Reader reader, int httpCode) throws ScpRequestError {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            int count;
            // Reads to the end of the stream in chunks of 4096 chars, holding the whole body in
            // memory.
            while ((count = reader.read(buffer, 0, buffer.length)) != -1) {
                text.append(buffer, 0, count);
            }
        }
        catch (InterruptedIOException err) {
            throw (ScpRequestError) new ScpRequestError("Cancelled", ErrorReasonType.CANCELLED).initCause(err);
        }
        catch (IOException err) {
            throw (ScpRequestError) new HttpError("Failed to read response: " + err, ErrorReasonType.CONNECTION_ERROR, httpCode).initCause(err);
        }
        // Because of trimming, a body of only whitespace counts as empty.
        String body = text.toString().trim();
        if (body.isEmpty()) {
            return null;
        }
        try {
            return JsonParser.parseString(body);
        }
        catch (JsonParseException err) {
            throw (ScpRequestError) new HttpError("Failed to parse response JSON: " + err.getMessage(), ErrorReasonType.JSON_PARSING_ERROR, httpCode).initCause(err);
        }
    }

    /**
     * Builds the response object from the JSON. No JSON (an empty body, e.g. a 204) gives an
     * ScpEmptyResponse where the response type allows one, and null otherwise. JSON that does not
     * fit the response class is INVALID_SERVER_RESPONSE.
     */
    protected ResponseType convertJsonToResponseObject(JsonElement json, int httpCode) throws ScpRequestError {
        if (json == null || json.isJsonNull()) {
            // isAssignableFrom holds when responseClass is ScpEmptyResponse or one of its
            // supertypes, so a parser typed as ScpEmptyResponse gets a new empty object. A body
            // that is the JSON literal null also takes this path.
            return responseClass.isAssignableFrom(ScpEmptyResponse.class) ? responseClass.cast(new ScpEmptyResponse()) : null;
        }
        try {
            return JsonAdapterFactory.AdaptFromJson(responseClass, json);
        }
        catch (ClassCastException err) {
            // The adapter's ClassCastException is kept as the cause.
            throw (ScpRequestError) new HttpError("Server response does not match " + responseClass.getSimpleName() + ": " + err.getMessage(),
                    ErrorReasonType.INVALID_SERVER_RESPONSE, httpCode).initCause(err);
        }
    }
}
