/*
 * Defines the contract each part keeps for MultipartHttpRequest. headers gives the lines that go
 * in its head, and prepare fixes the content for one execution and returns its exact byte count.
 * writeContent must then write exactly that many bytes, since the request has already announced
 * the total. File parts read their length from disk in prepare and stream the file on write;
 * string and JSON parts encode into a byte array in prepare and write it whole. logText gives what
 * the log shows instead of the raw content.
 */
package com.sec.sf.scpsdk.impl;

import com.sec.sf.scpsdk.ScpProgress;
import com.sec.sf.scpsdk.ScpProgressCallback;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestError.ErrorReasonType;
import com.sec.sf.scpsdk.ScpUploadFileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One part of a multipart/form-data body: its form field name, its own headers and its content.
 * MultipartHttpRequest asks each part for its exact length before sending, then has it write.
 */
public abstract class MultipartPart {

	final String name;

	protected MultipartPart(String name) {
		this.name = name;
	}

	/**
	 * The part's header lines, each ending in CRLF, without the blank line that ends them.
	 */
	abstract String headers();

	/**
	 * Readies the content for one execution and returns its exact byte count.
	 */
	abstract long prepare() throws ScpRequestError;

	/**
	 * Must be called after prepare, and must write exactly the count prepare returned.
	 */
	abstract void writeContent(OutputStream output) throws IOException, InterruptedException;

	/**
	 * The content as the request log shows it.
	 */
	abstract String logText();

	/**
	 * Encodes with the same shared charset that the JSON Content-Type headers name, so the counted
	 * bytes and the declared charset agree.
	 */
	static byte[] utf8(String text) {
		return text.getBytes(com.sec.sf.httpsdk.StringUtils.CHARSET);
	}

	/**
	 * A file, sent with its file name and MIME type. The upload's progress callback, if any, is told
	 * the bytes of this file sent so far.
	 */
	public static class FilePart extends MultipartPart {
		final ScpUploadFileInfo file;
		long length = 0;

		public FilePart(String name, ScpUploadFileInfo file) {
			super(name);
			this.file = file;
		}

		@Override
		String headers() {
			return "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getFileName() + "\"\r\n"
					+ "Content-Type: " + file.getMimeType().getMimeType() + "\r\n";
		}

		/**
		 * The length is taken here, so a file that changes size before it is sent fails the request
		 * instead of sending a different body.
		 */
		@Override
		long prepare() throws ScpRequestError {
			File f = file.getFile();
			if (f == null || !f.isFile() || !f.canRead()) {
				throw new ScpRequestError("Upload file " + f + " does not exist or cannot be read", ErrorReasonType.INVALID_PARAMETER);
			}
			// Stored so that writeContent and logText use the same length that was counted into
			// the body.
			length = f.length();
			return length;
		}

		@Override
		void writeContent(OutputStream output) throws IOException, InterruptedException {
			ScpProgressCallback callback = file.getCallback();
			long sent = 0;
			if (callback != null) {
				// A first report of 0 bytes sent goes out before any reading.
				callback.onProgress(new ScpProgress(sent, length));
			}
			InputStream in = new FileInputStream(file.getFile());
			try {
				byte[] buffer = new byte[16384];
				// Reads at most the prepared length: a file that grew since prepare is cut off
				// there, and one that shrank throws below instead of sending fewer bytes than
				// announced. Example: 40000 bytes go out as chunks of 16384, 16384 and 7232,
				// reporting 0, 16384, 32768 and 40000.
				while (sent < length) {
					// The int cast stays in range because the minimum never exceeds the buffer
					// size.
					int count = in.read(buffer, 0, (int) Math.min(buffer.length, length - sent));
					if (count == -1) {
						throw new IOException("File " + file.getFile() + " ended after " + sent + " of " + length + " bytes");
					}
					output.write(buffer, 0, count);
					sent += count;
					if (callback != null) {
						callback.onProgress(new ScpProgress(sent, length));
					}
					// Checked after each chunk and its progress report, so cancelling takes effect
					// between chunks.
					ThreadUtil.checkThreadInterrupted("Cancelled during file upload");
				}
			}
			finally {
				// The file is closed whether the copy finishes, fails or is interrupted.
				in.close();
			}
		}

		@Override
		String logText() {
			return "<" + length + " bytes of " + file.getFile() + ">";
		}
	}

	/**
	 * A plain text form field; null is sent as an empty value.
	 */
	public static class StringPart extends MultipartPart {
		final String value;
		byte[] bytes = null;

		public StringPart(String name, String value) {
			super(name);
			this.value = value;
		}

		@Override
		String headers() {
			return "Content-Disposition: form-data; name=\"" + name + "\"\r\n";
		}

		@Override
		long prepare() {
			// Encoded once here so that the announced length and the written bytes come from the
			// same array.
			bytes = utf8(value != null ? value : "");
			return bytes.length;
		}

		@Override
		void writeContent(OutputStream output) throws IOException {
			output.write(bytes);
		}

		@Override
		String logText() {
			return value;
		}
	}

	/**
	 * An object sent as JSON, made by JsonAdapterFactory like a JSON request body.
	 */
	public static class JsonPart extends MultipartPart {
		final Object value;
		byte[] bytes = null;

		public JsonPart(String name, Object value) {
			super(name);
			this.value = value;
		}

		@Override
		String headers() {
			return "Content-Disposition: form-data; name=\"" + name + "\"\r\n"
					+ "Content-Type: application/json; charset=" + com.sec.sf.httpsdk.StringUtils.CHARSET.name() + "\r\n";
		}

		@Override
		long prepare() throws ScpRequestError {
			try {
				// Serialized unmasked for sending; logText serializes again with masking for the
				// log.
				bytes = utf8(JsonAdapterFactory.AdaptToJson(value).toString());
			}
			catch (ClassCastException err) {
				// Adapter failures become a parameter error that names the part.
				throw (ScpRequestError) new ScpRequestError("Failed to convert part " + name + " to JSON: " + err.getMessage(), ErrorReasonType.INVALID_PARAMETER).initCause(err);
			}
			return bytes.length;
		}

		@Override
		void writeContent(OutputStream output) throws IOException {
			output.write(bytes);
		}

		@Override
		String logText() {
			return JsonAdapterFactory.AdaptToJson(value, true).toString();
		}
	}
}
