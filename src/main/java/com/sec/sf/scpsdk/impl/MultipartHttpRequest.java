/*
 * Builds a multipart body in two passes over the same part list. prepareBody picks a boundary, has
 * each part prepare, and sums the exact bytes of the heads, contents, CRLFs and closing line.
 * doOutput then writes those same pieces in the same order. Both passes build each head with
 * partHead, so the written length matches outputLength only while the parts and the boundary stay
 * unchanged between the two calls.
 */
package com.sec.sf.scpsdk.impl;

import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.ScpSDK;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Request with a multipart/form-data body made of the parts added, in the order added. The body's
 * length is worked out in full before sending, since the connection takes a fixed Content-Length;
 * file parts are streamed from disk.
 */
public class MultipartHttpRequest<ResponseType extends ScpRequestResponse> extends HttpRequest<ResponseType> {

	protected final List<MultipartPart> parts = new ArrayList<MultipartPart>();
	/** Chosen anew by prepareBody for each execution. */
	private String boundary = null;
	private long outputLength = 0;

	public MultipartHttpRequest(ScpCommonAuthentication authentication, String requestName) {
		super(authentication, requestName);
	}

	public void addPart(MultipartPart part) {
		parts.add(part);
	}

	/** "--boundary" CRLF, the part's headers, a blank line: what goes before each part's content. */
	private String partHead(MultipartPart part) {
		return "--" + boundary + "\r\n" + part.headers() + "\r\n";
	}

	private String closing() {
		return "--" + boundary + "--\r\n";
	}

	@Override
	protected void prepareBody() throws ScpRequestError {
		// The boundary is ScpSdkBoundary plus the 32 hex digits of a random UUID, 46 characters in
		// all.
		boundary = "ScpSdkBoundary" + UUID.randomUUID().toString().replace("-", "");
		long length = 0;
		for (MultipartPart part : parts) {
			length += MultipartPart.utf8(partHead(part)).length;
			length += part.prepare();
			length += 2; // CRLF after the content
		}
		// Example: one StringPart named a with value hi gives a 94-byte head, 2 content bytes, 2
		// bytes of CRLF and a 52-byte closing line, 150 bytes in all. With no parts the body is
		// just the 52-byte closing line.
		length += MultipartPart.utf8(closing()).length;
		outputLength = length;
	}

	@Override
	protected long getOutputLength() {
		return outputLength;
	}

	@Override
	protected String getContentType() {
		return "multipart/form-data; boundary=" + boundary;
	}

	@Override
	protected void doOutput(OutputStream output) throws IOException, InterruptedException {
		for (MultipartPart part : parts) {
			String head = partHead(part);
			ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.DEBUG, head + part.logText());
			logToPerRequestStream(head + part.logText());
			output.write(MultipartPart.utf8(head));
			part.writeContent(output);
			output.write(MultipartPart.utf8("\r\n"));
		}
		output.write(MultipartPart.utf8(closing()));
		logToPerRequestStream(closing());
	}

	@Override
	protected void requestFinished() {
		// Only the length is cleared here; the next prepareBody replaces the boundary.
		outputLength = 0;
	}
}
