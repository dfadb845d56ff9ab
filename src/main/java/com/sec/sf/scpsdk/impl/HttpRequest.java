/*
 * Builds and runs one synchronous HTTP request for the SCP SDK and turns the outcome into a
 * response-or-error object. Callers set the method, command URL, headers, query and path parts and
 * a response parser; getRequestURL assembles the URL from these and the configured request URL,
 * with secret values masked only in the copy used for logging. doExecute adds authentication
 * headers read by reflection from annotated members, connects, has the subclass write the body and
 * passes the response through a timed, logging reader to the parser. Each run can also mirror
 * request and response text into its own log file, which is always closed in the finally block.
 */
package com.sec.sf.scpsdk.impl;

import com.sec.sf.httpsdk.SfHttpConnection;
import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestError.ErrorReasonType;
import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.ScpSDK;
import com.sec.sf.scpsdk.impl.annot.AuthHeader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.channels.ClosedByInterruptException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class HttpRequest<ResponseType extends ScpRequestResponse> extends GenericRequestImpl<ResponseType> {
	/**
	 * Only POST and PUT report canOutput, so doExecute never asks GET or DELETE subclasses for a
	 * body length and sends no body for them.
	 */
	public enum HttpMethod {
		GET(false),
		POST(true),
		PUT(true),
		DELETE(false);
		private boolean canOutput;
		private HttpMethod(boolean canOutput) {
			this.canOutput = canOutput;
		}
		boolean canOutput() { return canOutput; }
	}

	/**
	 * One key/value entry for a header, query or path part; mask marks values that must be hidden
	 * in debug output.
	 */
	static class StringPair {
		StringPair(String key, String value, boolean mask) {
			this.key = key;
			this.value = value;
			this.mask = mask;
		}
		String key;
		String value;
		boolean mask;
		/**
		 * Outside debug output the value is always URL-encoded, masked or not; headers bypass this
		 * method and send the raw value field.
		 */
		String value(boolean forDebug) {
			return forDebug && mask ?
					StringUtils.MaskString(value) :	// Masks strings only if forDebug is true
					com.sec.sf.httpsdk.StringUtils.UrlEncode(value);	// and string should be masked.
		}
	}
	
	/**
	 * Keyed by header name, so adding the same name again replaces the earlier entry; authHeaders
	 * is rebuilt from the authentication object on every execution.
	 */
	protected Map<String, StringPair> headers = new HashMap<String, StringPair>();
	protected Map<String, StringPair> authHeaders = new HashMap<String, StringPair>();
	/**
	 * Query and path parts are lists, so they keep insertion order and duplicate keys are all
	 * kept.
	 */
	protected List<StringPair> query = new ArrayList<StringPair>();
	protected List<StringPair> pathPart = new ArrayList<StringPair>();
	
	/**
	 * When null, the path from the configured request URL is used instead.
	 */
	protected String overridePath = null;
	protected String cmdUrl = null;
	protected HttpMethod requestType = null;
	/**
	 * Defaults to true; when false, a null accessToken header member is skipped rather than
	 * raising an error.
	 */
	protected boolean requiresAccessToken = true;

	protected HttpRequest(ScpCommonAuthentication auth, String requestName) {
		super(auth, requestName);
	}
	
	/**
	 * Only leading slashes are stripped, e.g. "//v1/items/" becomes "v1/items/"; a null URL is
	 * stored as is and adds no command segment.
	 */
	public void setCmdUrl(String url) {
		if (url != null) {
			while (url.startsWith("/")) { url = url.substring(1); }
		}
		cmdUrl = url;
	}
	
	/**
	 * <p>Sets the path part to use for the request, instead of the path of the configured request URL.
	 * Leading and trailing slashes will be removed from the given path.</p>
	 * @param url New path to use instead of the configured request URL path.
	 */
	public void setOverridePath(String url) {
		while (url.startsWith("/")) { url = url.substring(1); }
		while (url.endsWith("/")) { url = url.substring(0, url.length() - 1); }
		overridePath = url;
	}
	public void setRequestType(HttpMethod type) {
		requestType = type;
	}
	
	/**
	 * <p>Sets whether this request requires an access token in order to execute.</p>
	 * <p>If not required, a missing access token header is skipped instead of being reported as an error.</p>
	 * @param requires Whether this request requires an access token to execute
	 */
	public void setRequiresAccessToken(boolean requires) {
		requiresAccessToken = requires;
	}
	
	/**
	 * Required: doExecute fails with INTERNAL_ERROR before any network work if no parser is set.
	 */
	ResponseParser<ResponseType> parser = null;
	public void setResponseParser(ResponseParser<ResponseType> parser) {
		this.parser = parser;
	}
	
	public void addHeader(String key, String value) {
		addHeader(key, value, false);
	}
	public void addHeaderNonLog(String key, String value) {
		addHeader(key, value, true);
	}
	private void addHeader(String key, String value, boolean mask) {
		// An empty key or null value is ignored without error.
		if (StringUtils.IsEmptyString(key) || value == null) { return; }
		headers.put(key, new StringPair(key, value, mask));
	}
	private void addAuthHeader(String key, String value, boolean mask) {
		if (StringUtils.IsEmptyString(key) || value == null) { return; }
		authHeaders.put(key, new StringPair(key, value, mask));
	}
	
	public void addQuery(String key, String value) {
		addQuery(key, value, false);
	}
	public void addQuery(String key, String[] value) {
		addQuery(key, value, false);
	}
	public void addQueryNonLog(String key, String value) {
		addQuery(key, value, true);
	}
	public void addQueryNonLog(String key, String[] value) {
		addQuery(key, value, true);
	}
	private void addQuery(String key, String value, boolean mask) {
		if (StringUtils.IsEmptyString(key) || value == null) { return; }
		query.add(new StringPair(key, value, mask));
	}
	/**
	 * The array becomes one query value joined with commas, e.g. {"a","b"} gives a single "a,b"
	 * entry rather than two parameters.
	 */
	private void addQuery(String key, String[] value, boolean mask) {
		if (StringUtils.IsEmptyString(key) || value == null) { return; }
		query.add(new StringPair(key, StringUtils.JoinString(value, ","), mask));
	}
	
	public void addPathPart(String key, String value) {
		addPathPart(key, value, false);
	}
	public void addPathPartNonLog(String key, String value) {
		addPathPart(key, value, true);
	}
	/**
	 * A null value is accepted here but makes getRequestURL throw INVALID_PARAMETER when the URL
	 * is built.
	 */
	private void addPathPart(String key, String value, boolean mask) {
		if (StringUtils.IsEmptyString(key)) { return; }
		pathPart.add(new StringPair(key, value, mask));
	}

	/**
	 * doExecute calls prepareBody first, then getContentType and getOutputLength, and doOutput
	 * only when the length is positive.
	 */
	protected abstract void prepareBody() throws ScpRequestError;
	protected abstract long getOutputLength();
	protected abstract String getContentType();
	protected abstract void doOutput(OutputStream output) throws IOException, InterruptedException;
	
	/**
	 * Called twice per run: forDebug true for the logged URL with masked values, false for the URL
	 * actually requested.
	 */
	protected URL getRequestURL(boolean forDebug) throws ScpRequestError {
		String protocol = parameters.requestUrl().getProtocol();
		String domain = parameters.requestUrl().getDomain();
		Integer port = parameters.requestUrl().getPort();
		String path = overridePath != null ? overridePath : parameters.requestUrl().getPath();

		if (port == null) { port = null; }
		if (path == null) { path = ""; }
		String commandUrl = cmdUrl;
		
		if (protocol == null) { throw new ScpRequestError("protocol should be either HTTP or HTTPS", ErrorReasonType.INVALID_PARAMETER); }
		protocol = protocol.toLowerCase(Locale.ENGLISH);
		int end = protocol.indexOf("://");
		if (end != -1) {
			protocol = protocol.substring(0, end);
		}
		if (!protocol.equals("http") && !protocol.equals("https")) {
			throw new ScpRequestError("protocol should be either HTTP or HTTPS", ErrorReasonType.INVALID_PARAMETER);
		}

		// Each "{key}" placeholder in the command URL is replaced by its encoded value; a path
		// part whose placeholder is absent is an INTERNAL_ERROR.
		if (!pathPart.isEmpty()) {
			for (StringPair pp : pathPart) {
				String key = "{" + pp.key + "}";
				if (commandUrl.indexOf(key) == -1) {
					throw new ScpRequestError("Path does not contains replaceable key " + key, ErrorReasonType.INTERNAL_ERROR);
				}
				if (pp.value == null) { throw new ScpRequestError("Path contains null item " + pp.key, ErrorReasonType.INVALID_PARAMETER); }
				commandUrl = commandUrl.replace(key, pp.value(forDebug));
			}
		}

		// Normalizes the base path to one leading slash and no trailing slash, e.g. "api/" becomes
		// "/api"; with command "v1/devices/{id}" and id "abc" the path becomes
		// "/api/v1/devices/abc".
		if (!path.startsWith("/")) { path = "/" + path; }
		while (path.endsWith("/")) { path = path.substring(0, path.length() - 1); }
		if (commandUrl != null) {
			path += "/" + commandUrl;
		}
		
		if (!query.isEmpty()) {
			String queryStr = "";
			for (StringPair q : query) {
				// The first pair starts with "?" and later ones with "&", e.g. a=1 then b=2 give
				// "?a=1&b=2"; a pair with a null value contributes only its key.
				queryStr += queryStr.isEmpty() ? "?" : "&";
				queryStr += com.sec.sf.httpsdk.StringUtils.UrlEncode(q.key);
				if (q.value != null) {
					queryStr += "=" + q.value(forDebug);
				}
			}
			path += queryStr;
		}
		
		try {
			// A null, zero or negative port becomes -1, which URL treats as the protocol's default
			// port.
			return new URL(protocol, domain, port != null && port.intValue() > 0 ? port.intValue() : -1, path);
		}
		catch (MalformedURLException err) {
			throw new ScpRequestError("Failed to create URL object: " + err.toString(), ErrorReasonType.INTERNAL_ERROR);
		}
	}

	/**
	 * Reader that copies every decoded character it returns to the DEBUG log and the per-request
	 * log, and enforces readTimeout as the allowed gap between successive read calls.
	 */
	class LoggingInputStreamReader extends InputStreamReader {
		LoggingInputStreamReader(InputStream in, int readTimeout) {
			super(in, com.sec.sf.httpsdk.StringUtils.CHARSET);
			this.readTimeout = readTimeout;
		}
		
		long total = 0;
		long lastRead = -1;
		int readTimeout;
		
		@Override
		public int read() throws IOException {
			// The first call only starts the clock; later calls compare against the time of the
			// last read that returned data.
			if (lastRead == -1) {
				lastRead = System.currentTimeMillis();
			}
			else if (lastRead + readTimeout <= System.currentTimeMillis()) {
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.ERROR, "Read timed out: " + (System.currentTimeMillis() - lastRead) + " ms");
				throw new InterruptedIOException("Read Timeout exceeded");
			}
			int c = super.read();
			if (c != -1) {;
				final String str = Character.toString((char)c);
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.DEBUG, str);
				logToPerRequestStream(str);
				++total;
				// Only reads that return a character reset the timer; an end-of-stream result
				// leaves it unchanged.
				lastRead = System.currentTimeMillis();
			}
			return c;
		}
		
		@Override
		public int read(char[] cbuf, int offset, int length) throws IOException {
			if (lastRead == -1) {
				lastRead = System.currentTimeMillis();
			}
			else if (lastRead + readTimeout <= System.currentTimeMillis()) {
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.ERROR, "Read timed out: " + (System.currentTimeMillis() - lastRead) + " ms");
				throw new InterruptedIOException("Read Timeout exceeded");
			}
			int c = super.read(cbuf, offset, length);
			// A result of 0 or -1 logs nothing and does not reset the timer.
			if (c > 0) {
				final String str = new String(cbuf, offset, c);
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.DEBUG, str);
				logToPerRequestStream(str);
				total += c;
				lastRead = System.currentTimeMillis();
			}
			return c;
		}
	};
	
	/** Per-request log file writer, open only while a request runs and a log folder is configured. */
	protected OutputStreamWriter perRequestLogStream = null;
	
	/**
	 * Opens a new file per request named from the local time and request name, e.g. request "Get
	 * Devices (v2)" ends in "Get_Devices_v2.txt".
	 */
	private void preparePerRequestLogIfRequired() {
		// Save request log to a file if a per-request log folder is configured.
		File perRequestLogFolder = ScpSDK.GetPerRequestLogFolder();
		if( perRequestLogFolder != null ) {
			// Generate save file name.
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(System.currentTimeMillis());
			final String fileName =
					calendar.get(Calendar.YEAR)	+ "_" +
					(calendar.get(Calendar.MONTH)+1) + "_" +
					calendar.get(Calendar.DAY_OF_MONTH) + "_" +
					StringUtils.PadToLength(Integer.toString(calendar.get(Calendar.HOUR_OF_DAY)), 2, '0') + "_" +
					StringUtils.PadToLength(Integer.toString(calendar.get(Calendar.MINUTE)), 2, '0') + "_" +
					StringUtils.PadToLength(Integer.toString(calendar.get(Calendar.SECOND)), 2, '0') + "_" +
					getName().replaceAll("[^a-zA-Z0-9 .]", "").replace(" ", "_") + ".txt";
			File file = new File(perRequestLogFolder, fileName);
			// A failure to open the file is only logged; the request still runs, just without the
			// file copy.
			try {
				perRequestLogStream = new OutputStreamWriter(new FileOutputStream(file), com.sec.sf.httpsdk.StringUtils.CHARSET);
			} catch (Exception err) {
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.ERROR, "Failed to open file '" + file + "' for writing request log: " + err.toString());
				perRequestLogStream = null;
			}
		}
	}
	
	/**
	 * Carriage returns are dropped and each call's text ends with a newline, so every call gives
	 * at least one line in the file.
	 */
	void logToPerRequestStream(String text) {
		if( perRequestLogStream != null ) {
			text = text.replace("\r", "");
			try {
				perRequestLogStream.write(text);
				if( !text.endsWith("\n") ) {
					perRequestLogStream.write('\n');
				}
			}
			catch (IOException err) {
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.ERROR, "Failed to write request log file: " + err.toString());
			}
		}
	}
	
	/**
	 * Clearing the field after closing means later writes are silently ignored until another
	 * request opens a new file.
	 */
	private void finalizePerRequestLogIfOpen() {
		if( perRequestLogStream != null ) {
			try {
				perRequestLogStream.flush();
				perRequestLogStream.close();
			} catch (Exception err) {
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.ERROR, "Failed to flush/close per-request log file: " + err.toString());
			}
			perRequestLogStream = null;
		}
	}

	/**
	 * Header name defaults to the field or method name when the annotation gives none; secret
	 * values are stored masked for logging, and a null value is skipped if optional, otherwise
	 * rejected as INVALID_PARAMETER.
	 */
	private void checkAndAddHeaderFromAuthentication(Class<?> cls, AuthHeader annot, Object value, String defaultHeader) throws ScpRequestError {
		String header = annot.value();
		if (StringUtils.IsEmptyString(header)) { header = defaultHeader; }
		boolean optional = annot.optional();
		boolean accessToken = annot.accessToken();
		boolean secret = annot.secret();

		// A missing access token header is skipped when the request does not require an access token.
		if (accessToken && !requiresAccessToken && value == null) { return; }
		
		if (value != null) {
			addAuthHeader(header, String.class.cast(value), secret);
		}
		else if (!optional){
			throw new ScpRequestError("Header " + header + " is null in " + cls.getName(), ErrorReasonType.INVALID_PARAMETER);
		}
	}
	/**
	 * Fields are scanned before methods, so a method giving the same header name replaces the
	 * field's value in authHeaders.
	 */
	private void fillRequestHeadersByAuthentication() throws ScpRequestError {
		// Cleared first so headers from an earlier execution of this object never carry over.
		authHeaders.clear();
		if (authentication != null) {
			try {
				Class<?> cls = authentication.getClass();
				for (Field field : Reflection.GetFields(cls)) {
					// Skipping static and final fields.
					int mod = field.getModifiers();
					if ((mod & (Modifier.STATIC|Modifier.FINAL)) != 0) { continue; }
					
					AuthHeader annot = field.getAnnotation(AuthHeader.class);
					if (annot == null) { continue; }
					// Only String members can supply headers; any other type is treated as a
					// coding error, not bad input.
					if (!field.getType().equals(String.class)) {
						throw new ScpRequestError(cls.getName() + "::" + field.getName() + " declared as header, but it's type is not String", ErrorReasonType.INTERNAL_ERROR);
					}

					// Needed because annotated members may be private to the authentication class.
					field.setAccessible(true);
					checkAndAddHeaderFromAuthentication(cls, annot, field.get(authentication), field.getName());
				}
				for (Method method : Reflection.GetMethods(cls)) {
					// Skipping static methods.
					int mod = method.getModifiers();
					if ((mod & Modifier.STATIC) != 0) { continue; }
					
					AuthHeader annot = method.getAnnotation(AuthHeader.class);
					if (annot == null) { continue; }
					if (!method.getReturnType().equals(String.class)) {
						throw new ScpRequestError(cls.getName() + "::" + method.getName() + " declared as header, but it's return type is not String", ErrorReasonType.INTERNAL_ERROR);
					}
					if (method.getParameterTypes().length > 0) {
						throw new ScpRequestError(cls.getName() + "::" + method.getName() + " declared as header, but it requires parameters", ErrorReasonType.INTERNAL_ERROR);
					}

					method.setAccessible(true);
					checkAndAddHeaderFromAuthentication(cls, annot, method.invoke(authentication), method.getName());
				}
			}
			catch (IllegalAccessException err) {
				throw (ScpRequestError) new ScpRequestError("Reflection access exception: " + err.toString(), ErrorReasonType.INTERNAL_ERROR).initCause(err);
			}
			catch (InvocationTargetException err) {
				throw (ScpRequestError) new ScpRequestError("Reflection access exception: " + err.toString(), ErrorReasonType.INTERNAL_ERROR).initCause(err);
			}
		}
	}
	
	private void addHeadersToHttpConnection(SfHttpConnection connection, Map<String, StringPair> map) {
		for (StringPair hdr : map.values()) {
			connection.setRequestHeader(hdr.key, hdr.value);
		}
	}
	
	/**
	 * Request headers are logged with checkMask true so secret values are masked; response headers
	 * are passed false and logged as received.
	 */
	protected void logHeadersFromHttpConnection(Map<String, List<String>> headers, boolean checkMask) {
		for (Map.Entry<String, List<String>> property : headers.entrySet()) {
			String key = property.getKey();
			if (key != null) {
				for (String value : property.getValue()) {
					if (checkMask && headerIsMasked(key)) { value = StringUtils.MaskString(value); }
					ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.TRACE, "Header: " + key + ": " + value);
					logToPerRequestStream(key + ": " + value);
				}
			}
		}
	}
	/** Runs synchronous HTTP request and returns response or error object. */
	@Override
	public ScpResponseOrError<ResponseType> doExecute() {
		// Order matters: validation, log file, URLs, authentication headers, connection setup,
		// body, then response parsing; any failure along the way becomes an error result rather
		// than an exception.
		SfHttpConnection connection = null;
		try {
			if (requestType == null) {
				throw new ScpRequestError("No request type specified", ErrorReasonType.INTERNAL_ERROR);
			}
			if (parser == null) {
				throw new ScpRequestError("No request parser specified", ErrorReasonType.INTERNAL_ERROR);
			}
			
			preparePerRequestLogIfRequired();
			
			{
				// Logged before the real URL is built, so masked path and query values never reach
				// the log in clear text.
				URL url = getRequestURL(true); // "With mask"/"For debug"
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.DEBUG, "Request: " + requestType.name() + " " + url.toString());
				logToPerRequestStream("Request:\n" + requestType.name() + " " + url.toString());
			}
			
			URL url = getRequestURL(false); // Prepare REAL URL here.
			fillRequestHeadersByAuthentication();

			connection = new SfHttpConnection(url, ScpSDK.GetHttpProxy());
			
			connection.setConnectTimeout(parameters.connectionTimeout());
			connection.setReadTimeout(parameters.readTimeout());

			try {
				connection.setRequestMethod(requestType.name());
			}
			catch (ProtocolException err) {
				throw new ScpRequestError("Request method " + requestType.name() + " is invalid HTTP request method", ErrorReasonType.INTERNAL_ERROR);
			}
			// These defaults are set before the caller's and authentication headers, which are
			// applied afterwards.
			connection.setRequestHeader("Cache-Control", "no-store");
			connection.setRequestHeader("Accept", "application/json");
			connection.setRequestHeader("Accept-Charset", com.sec.sf.httpsdk.StringUtils.CHARSET.name());
			addHeadersToHttpConnection(connection, headers);
			addHeadersToHttpConnection(connection, authHeaders);
			// Body is prepared after headers so getContentType and getOutputLength can depend on
			// what prepareBody produced.
			prepareBody();
			
			long contentLength = 0;
			String contentType = getContentType();
			if (!StringUtils.IsEmptyString(contentType)) {
				connection.setRequestHeader("Content-Type", contentType);
			}
			if (requestType.canOutput()) {
				contentLength = getOutputLength();
			}
			// A zero length, or any GET or DELETE, means no output stream is opened and no body is
			// written.
			if (contentLength > 0) {
				connection.setContentLength(contentLength);
			}
			logHeadersFromHttpConnection(connection.getRequestHeaders(), true);
			
			// Check before request start.
			ThreadUtil.checkThreadInterrupted("Cancelled during initialization");
			final long requestStartTime = System.currentTimeMillis();
			connection.connect();
			
			ThreadUtil.checkThreadInterrupted("Cancelled before request body transfer");
			
			if (contentLength > 0) {
				logToPerRequestStream("\nRequest body:");
				OutputStream output = connection.getOutputStream();
				doOutput(output);
				output.flush();
				output.close();
			}
			
			ThreadUtil.checkThreadInterrupted("Cancelled before response read");
			
			int httpCode = connection.getResponseCode();
			final long responseStartTime = System.currentTimeMillis();

			// Log the response line separately.
			{
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.DEBUG, "Response code: " + httpCode + " " + connection.getResponseMessage());
				// Elapsed time spans connect, body upload and waiting for the status code.
				logToPerRequestStream("\nResponse (in " + (responseStartTime - requestStartTime) + "ms):");
				logToPerRequestStream(httpCode + " " + connection.getResponseMessage());
				
				logHeadersFromHttpConnection(connection.getResponseHeaders(), false);
			}
			
			InputStream in = null;
			// If the body stream cannot be opened, the parser still receives the status code with
			// an empty body instead of the request failing.
			try {
				in = connection.getInputStream();
			}
			catch (IOException err) {
				// No response body available.
			}
			// Use an empty stream when there is no response body.
			if (in == null) {
				in = new ByteArrayInputStream(new byte[0]);
			}
			else {
				logToPerRequestStream("\nResponse body:");
			}
			
			try {
				ThreadUtil.checkThreadInterrupted("Cancelled before response handling");
				// The reader uses the same readTimeout as the connection, applied between the
				// parser's read calls.
				return new ScpResponseOrError<ResponseType>(this.parser.handleResponse(new LoggingInputStreamReader(in, parameters.readTimeout()), httpCode));
			}
			finally {
				if (null != in) {
					try {
						in.close();
					}
					catch (Exception err) {
						ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.ERROR, "Failed to close HTTP input stream: " + err.toString());
					}
				}
			}
		}
		catch (ClosedByInterruptException err) {
			return new ScpResponseOrError<ResponseType>((ScpRequestError) new ScpRequestError("Cancelled", ErrorReasonType.CANCELLED).initCause(err));
		}
		catch (java.lang.InterruptedException err) {
			return new ScpResponseOrError<ResponseType>((ScpRequestError) new ScpRequestError("Cancelled", ErrorReasonType.CANCELLED).initCause(err));
		}
		catch (InterruptedIOException err) {
			return new ScpResponseOrError<ResponseType>((ScpRequestError) new ScpRequestError("Cancelled", ErrorReasonType.CANCELLED).initCause(err));
		}
		catch (IOException err) {
			return new ScpResponseOrError<ResponseType>((ScpRequestError) new ScpRequestError("IO Error: " + err.toString(), ErrorReasonType.CONNECTION_ERROR).initCause(err));
		}
		catch (java.lang.IllegalArgumentException err) {
			return new ScpResponseOrError<ResponseType>((ScpRequestError) new ScpRequestError("Illegal Argument Exception: " + err.toString(), ErrorReasonType.INVALID_PARAMETER).initCause(err));
		}
		catch (ScpRequestError err) {
			return new ScpResponseOrError<ResponseType>(err);
		}
		catch (Throwable err) {
			return new ScpResponseOrError<ResponseType>((ScpRequestError) new ScpRequestError("Unhandled Throwable: " + err.toString(), ErrorReasonType.INTERNAL_ERROR).initCause(err));
		}
		finally {
			// This should be done on each request.
			if (connection != null) { connection.disconnect(); }
			// Runs on every exit path, including early validation failures, so the log file is
			// closed and requestFinished is called once per execution.
			finalizePerRequestLogIfOpen();
			requestFinished();
		}
	}
	/**
	 * Subclass hook invoked from doExecute's finally block after the connection and log file are
	 * released.
	 */
	protected abstract void requestFinished();
	
	/**
	 * Returns <code>true</code> if header should be masked in log, and <code>false</code> otherwise.
	 */
	boolean headerIsMasked(String key) {
		// Authentication headers are checked first, so their mask flag wins over a same-named
		// custom header; unknown names are not masked.
		StringPair sp = authHeaders.get(key);
		if (sp == null) { sp = headers.get(key); }
		return sp != null ? sp.mask : false;	// Default is shown
	}
}
