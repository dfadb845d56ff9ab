/*
 * Supplies a JSON body to the HttpRequest send cycle. prepareBody serializes the stored object
 * into bodyBytes, and getOutputLength and getContentType answer from those bytes. doOutput logs a
 * masked copy and writes the bytes, and requestFinished drops them. The bytes are therefore only
 * valid between prepareBody and requestFinished, so length and content type must be asked for
 * after prepareBody. With no body, the length is 0 and no Content-Type is given.
 */
package com.sec.sf.scpsdk.impl;

import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestError.ErrorReasonType;
import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.ScpSDK;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Request whose body, if any, is one JSON value made from the object given to setBody (a plain
 * object, an array or a list) by JsonAdapterFactory. Without a body nothing is sent.
 */
public class JsonHttpRequest<ResponseType extends ScpRequestResponse> extends HttpRequest<ResponseType> {

	protected Object body = null;
	/** UTF-8 JSON of body, made by prepareBody for one execution. */
	private byte[] bodyBytes = null;

	public JsonHttpRequest(ScpCommonAuthentication authentication, String requestName) {
		super(authentication, requestName);
	}

	/**
	 * The object is kept, not copied, and serialized on each execution, so later changes to it are
	 * sent. Null means no body.
	 */
	public void setBody(Object body) {
		this.body = body;
	}

	@Override
	protected void prepareBody() throws ScpRequestError {
		// Reset first so that bytes from an earlier execution are never reused after
		// setBody(null).
		bodyBytes = null;
		if (body != null) {
			try {
				bodyBytes = JsonAdapterFactory.AdaptToJson(body).toString().getBytes(com.sec.sf.httpsdk.StringUtils.CHARSET);
			}
			catch (ClassCastException err) {
				// A body the JSON adapter cannot handle is reported as the caller's bad parameter,
				// with the cast failure kept as the cause.
				throw (ScpRequestError) new ScpRequestError("Failed to convert request body to JSON: " + err.getMessage(), ErrorReasonType.INVALID_PARAMETER).initCause(err);
			}
		}
	}

	@Override
	protected long getOutputLength() {
		return bodyBytes != null ? bodyBytes.length : 0;
	}

	@Override
	protected String getContentType() {
		// With a body, the header names the same charset used to encode bodyBytes.
		return bodyBytes != null ? "application/json; charset=" + com.sec.sf.httpsdk.StringUtils.CHARSET.name() : null;
	}

	/**
	 * Writes the prepared bytes; the log gets the JSON with secret fields masked.
	 */
	@Override
	protected void doOutput(OutputStream output) throws IOException, InterruptedException {
		// The log copy is serialized again from body with masking on, so the bytes actually sent
		// stay unmasked.
		String masked = JsonAdapterFactory.AdaptToJson(body, true).toString();
		ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.DEBUG, "Request body: " + masked);
		logToPerRequestStream(masked);
		output.write(bodyBytes);
	}

	@Override
	protected void requestFinished() {
		// Frees the serialized body once the request is done; the next execution builds it again.
		bodyBytes = null;
	}
}
