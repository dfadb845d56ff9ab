package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Connection to HTTP server with explicit control of sent/received HTTP traffic.
 *
 * Effectively, this implementation also supports connecting to servers through HTTP proxy.
 *
 * Request headers, are sent when request content ({@link #getOutputStream()}) is first required or first response code ({@link #getResponseCode()}) is
 * requested, but also by calling {@link #connect()}.
 */
public class SfHttpConnection
{
    /**
     * advanceToState compares ids, so ids must rise in declaration order. DISCONNECTED is -1 so
     * that every other state lies ahead of it.
     */
    private enum ConnectionState
    {
        DISCONNECTED(-1),
        CONNECTED(100),
        SENT_HEADERS(200),
        SENDING_BODY(300),
        SENT_BODY(400),
        RECEIVED_HEADERS(500),
        RECEIVING_BODY(600),
        RECEIVED_BODY(700);
        
        ConnectionState(int id)
        {
            this.id = id;
        }
        
        int id;
    }

    /**
     * canOutput marks methods that send a body and a Content-Length header. GET, DELETE and HEAD
     * never do.
     */
    public enum HttpMethod
    {
        GET(false),
        POST(true),
        PUT(true),
        DELETE(false),
        HEAD(false);
        
        private boolean canOutput;

        HttpMethod(boolean canOutput)
        {
            this.canOutput = canOutput;
        }

        boolean canOutput()
        {
            return canOutput;
        }
    }
    
    /**
     * US ascii Charset
     */
    final static Charset US_ASCII_CHARSET = Charset.forName("US-ASCII");

    /**
     * Data tunnel
     */
    SfDataTunnel dataTunnel;

    /**
     * State of HTTP(S) connection with server or proxy
     */
    ConnectionState state = ConnectionState.DISCONNECTED;
    /**
     * HTTP method (see {@link #setRequestMethod(HttpMethod)})
     */
    HttpMethod method = HttpMethod.GET;
    /**
     * {@link InputStream} for HTTP response.
     */
    InputStream httpInStream;
    /**
     * {@link OutputStream} for HTTP request.
     */
    OutputStream httpOutStream;
    /**
     * {@link SfCompletableStream} to check that all HTTP response content is consumed.
     */
    SfCompletableStream httpInStreamCheck;
    /**
     * {@link SfCompletableStream} to check that all HTTP request content is sent.
     */
    SfCompletableStream httpOutStreamCheck;
    /**
     * HTTP request headers (see {@link #setRequestHeader(String, String)})
     */
    SfHeaderListMap requestHeaders = new SfHeaderListMap();
    /**
     * HTTP response headers (returned by {@link #getResponseHeaders()})
     */
    SfHeaderListMap responseHeaders = new SfHeaderListMap();
    
    /**
     * Request content length set by {@link #setContentLength(long)}
     */
    long contentLength = 0;
    /**
     * HTTP response code returned by {@link #getResponseCode()} (received together with response headers).
     */
    int responseCode;
    /**
     * HTTP response message associated with code returned by {@link #getResponseCode()} (received together with response headers).
     */
    String responseMessage;

    URL url;
    /**
     * Proxy information
     */
    SfProxyInfo proxy;
    
    /**
     * Timeouts are in milliseconds, and 0 means none. They are read only in doConnect, so changing
     * them after connecting does not affect the open socket.
     */
    int connectionTimeout, readTimeout;

    /**
     * Creates instance and prepares for connecting to URL.
     * If proxy is null, direct connection is used.
     *
     * @param url
     *            URL to connect to
     * @param proxy
     *            Proxy information or null
     */
    public SfHttpConnection(URL url, SfProxyInfo proxy)
    {
        this.url = url;
        this.proxy = proxy;
    }

    /**
     * Creates instance and prepares for connecting to URL.
     * Java ProxySelector is used to select proxy.
     *
     * @param url
     *            URL to connect to
     */
    public SfHttpConnection(URL url) throws IOException
    {
        this(url, SfProxyInfo.ProxySelector);
    }

    /**
     * Creates instance and prepares for connecting to URL.
     *
     * @param url
     *            URL to connect to
     * @param proxy
     * 			Java proxy information or null
     */
    public SfHttpConnection(URL url, Proxy proxy)
    {
        this(url, SfProxyInfo.FromProxy(proxy));
    }
    
    /**
     * Set the method for sending the request. The method type is one of GET, POST, PUT, DELETE, HEAD.
     * The default request type is GET.
     * @param method
     *            The method type
     * @throws ProtocolException
     *            If an invalid method is provided.
     */
    public void setRequestMethod(HttpMethod method) throws ProtocolException
    {
        if (method == null)
        {
            // The NullPointerException is attached as the cause, so callers only have to handle
            // ProtocolException.
            throw (ProtocolException)new ProtocolException("Invalid method").initCause(new NullPointerException(
                    "Method is null"));
        }
        this.method = method;
    }
    
    /**
     * Set the method for sending the request. The method type is one of "GET"
     * (default), "POST", "PUT", "DELETE" and "HEAD" (case insensitive).
     * 
     * @param name
     *            The method type
     * @throws ProtocolException
     *            If an invalid method is provided.
     */
    public void setRequestMethod(String name) throws ProtocolException
    {
        try
        {
            // Matching ignores case, so "post" selects POST. An unknown name such as "PATCH"
            // becomes a ProtocolException.
            this.method = HttpMethod.valueOf(HttpMethod.class, name.toUpperCase());
        }
        catch (Exception e)
        {
            throw new ProtocolException("Invalid method " + name.toUpperCase());
        }
    }
    
    /**
     * Sets the connection timeout for the underlying socket.
     * 
     * @param timeout
     *            connect timeout value (in ms), zero is interpreted as
     *            "no timeout".
     * @throws IllegalArgumentException if timeout is negative
     */
    public void setConnectTimeout(int timeout) {
        if (timeout < 0) {
            throw new IllegalArgumentException("Timeout is too small");
        }
        connectionTimeout = timeout;
    }
    
    /**
     * Sets the read timeout for the underlying socket, in milliseconds.
     * The default timeout is 0.
     * 
     * @param timeout
     *            read timeout value (ms), zero is interpreted as "no timeout".
     * @throws IllegalArgumentException if timeout is negative
     */
    public void setReadTimeout(int timeout) {
        if (timeout < 0) {
            throw new IllegalArgumentException("Timeout is too small");
        }
        readTimeout = timeout;
    }
    
    /**
     * Connects to server or proxy.
     * @throws IOException if failed to connect
     * @see java.net.HttpURLConnection#connect()
     */
    public void connect() throws IOException
    {
        advanceToState(ConnectionState.CONNECTED);
    }
    
    /**
     * Sets a request header with the given field name and value. If a field
     * with the specified name already exists, the new field overrides the old
     * one.
     * 
     * @param key
     *            the name of the header field.
     * @param val
     *            the value of the header field
     */
    public void setRequestHeader(String key, String val)
    {
        if (key != null)
        {
            // Null keys are silently ignored. Known header names are stored in one canonical
            // spelling, so "content-type" and "Content-Type" address the same entry.
            requestHeaders.setTo(fixKnownHeaderKey(key), val);
        }
    }
    
    /**
     * Adds a request header with the given field name and value. If a field
     * with the specified name already exists, the new field is appended at the
     * end of the list.
     * 
     * @param key
     *            the name of the header field.
     * @param val
     *            the value of the header field.
     */
    public void addRequestHeader(String key, String val)
    {
        if (key != null)
        {
            requestHeaders.addTo(fixKnownHeaderKey(key), val);
        }
    }
    
    /**
     * array consist of 32 known HTTP request headers
     */
    final static String[] KNOWN_REQUEST_HEADERS = { "Accept", "Accept-Charset", "Accept-Encoding",
            "Accept-Language", "Accept-Datetime", "Authorization", "Cache-Control", "Connection",
            "Cookie", "Content-Length", "Content-MD5", "Content-Type", "Date", "Expect", "From",
            "Host", "If-Match", "If-Modified-Since", "If-None-Match", "If-Range",
            "If-Unmodified-Since", "Max-Forwards", "Origin", "Pragma", "Proxy-Authorization",
            "Range", "Referer", "Transfer-Encoding", "User-Agent", "Via", "Warning",
            "X-Http-Method-Override" };

    /**
     * Trims header name and replaces it with canonical spelling if it is a known request header.
     */
    static String fixKnownHeaderKey(String key)
    {
        if (key != null)
        {
            key = key.trim();
            // Unknown names are kept trimmed but otherwise in the caller's spelling.
            for (String k : KNOWN_REQUEST_HEADERS)
            {
                if (key.equalsIgnoreCase(k))
                {
                    return k;
                }
            }
            return key;
        }
        return null;
    }
    
    /**
     * Returns map of all request headers.
     * @return new instance of SfHeaderListMap 
     */
    public SfHeaderListMap getRequestHeaders()
    {
        // Applies the same Content-Length rule as doSendHeaders, so the result shows what would be
        // sent. This mutates requestHeaders, but the returned copy keeps caller edits out of the
        // request.
        if (method.canOutput())
        {
            requestHeaders.setTo("Content-Length", Long.toString(contentLength));
        }
        else
        {
            requestHeaders.remove("Content-Length");
        }
        return new SfHeaderListMap(requestHeaders);
    }
    
    /**
     * Sets length expected to be sent in request body.
     * @param length expected length to be sent in request body, should be non-negative
     * @throws IllegalStateException if sending body already started (SENDING_BODY state or later) or no output allowed
     * @throws IllegalArgumentException if the previously set content length is negative
     */
    public void setContentLength(long length)
    {
        if (!method.canOutput())
        {
            throw new IllegalStateException("HTTP method " + method + " does not support content.");
        }
        // Allowed up to and including SENT_HEADERS, and rejected from SENDING_BODY on. doSendBody
        // reads contentLength when leaving SENT_HEADERS.
        if (ConnectionState.SENT_HEADERS.id < state.id)
        {
            throw new IllegalStateException("HTTP method " + method + " does not support content.");
        }
        if (contentLength < 0)
        {
            throw new IllegalArgumentException("Negative content length.");
        }
        this.contentLength = length;
    }
       
    /**
     * Returns OutputStream, which could be used to write HTTP request content.
     * 
     * This stream should be completed, so all bytes of the set content length should be written.
     * 
     * @return output stream to write request content
     * @throws IOException if failed to make connection to HTTP server
     * @see java.net.HttpURLConnection#getOutputStream()
     */
    public OutputStream getOutputStream() throws IOException
    {
        // The advance runs before the checks below. A GET or a zero length therefore still
        // connects and sends headers before throwing. A stream exists only when contentLength > 0,
        // because doSendBody otherwise skips straight to SENT_BODY.
        advanceToState(ConnectionState.SENDING_BODY);
        if (ConnectionState.RECEIVED_HEADERS.id <= state.id)
        {
            throw new IllegalStateException("Could not do output - connection is already receiving response");
        }
        if (!method.canOutput())
        {
            throw new IllegalStateException("HTTP method " + method + " does not support content.");
        }
        if (contentLength <= 0)
        {
            throw new IllegalStateException("Content length is 0.");
        }
        if (httpOutStream == null)
        {
            throw new IllegalStateException("OutputStream not instantiated.");
        }
        return httpOutStream;
    }

    /**
     * Sends request headers and request content, if any, and receives response code and headers,
     * without waiting for response body.
     * @throws IOException if failed to send or receive
     */
    public void execute() throws IOException
    {
        advanceToState(ConnectionState.RECEIVED_HEADERS);
    }

    /**
     * Returns HTTP response code, received from server or proxy.
     * Sends request headers and request content, if any, and makes {@link #execute()} if not executed.
     * 
     * @return HTTP response code received from server or proxy
     * @throws IOException
     *             if failed to make connection
     * @see java.net.HttpURLConnection#getResponseCode()
     */
    public int getResponseCode() throws IOException
    {
        // Runs the whole pipeline up to response headers. If a request body was opened but not
        // fully written, the SENDING_BODY step throws here.
        advanceToState(ConnectionState.RECEIVED_HEADERS);
        return responseCode;
    }
    
    /**
     * Returns HTTP response message associated with {@link #getResponseCode()}.
     * 
     * Sends request headers and request content, if any, and makes {@link #execute()} if not executed.
     * 
     * @return HTTP response message associated with {@link #getResponseCode()} or null
     * @throws IOException
     *             if failed to make connection
     * @see java.net.HttpURLConnection#getResponseMessage()
     */
    public String getResponseMessage() throws IOException
    {
        advanceToState(ConnectionState.RECEIVED_HEADERS);
        return responseMessage;
    }
    
    /**
     * Returns map of response headers names to lists of values.
     * 
     * Sends request headers and request content, if any, and makes {@link #execute()} if not executed.
     * 
     * @return new instance of SfHeaderListMap with response headers values.
     * @throws IOException
     *             if failed to receive HTTP response headers
     * @see java.net.HttpURLConnection#getHeaderFields()
     */
    public SfHeaderListMap getResponseHeaders() throws IOException
    {
        advanceToState(ConnectionState.RECEIVED_HEADERS);
        return new SfHeaderListMap(responseHeaders);
    }
    
    /**
     * Returns InputStream, which could be used to read HTTP response content.
     * 
     * Advance connection to state RECEIVING_BODY or RECEIVED_BODY.
     * 
     * This stream should be completed, either by reading all bytes (if content length known) or
     * reading all the content (for unknown content length).
     * 
     * @return input stream to read response content
     * @throws IOException if failed to advance connection
     * @see java.net.HttpURLConnection#getInputStream()
     */
    public InputStream getInputStream() throws IOException
    {
        // When the response length is 0, doReceiveBody jumps to RECEIVED_BODY, and the loop stops
        // past the target.
        advanceToState(ConnectionState.RECEIVING_BODY);
        if (httpInStream == null)
        {
            throw new IllegalStateException("InputStream not instantiated.");
        }
        return httpInStream;
    }

    /**
     * Closes data tunnel and request/response streams and resets connection state to DISCONNECTED.
     */
    public void disconnect()
    {
        // Request headers, method, content length and response headers survive disconnect. The
        // next advance starts again from doConnect.
        SfHttpSDK.GetLogger().Log(SfHttpConnection.class, SfLogLevel.DEBUG, this + " : Disconnect");
        if (dataTunnel != null)
        {
            dataTunnel.close();
            dataTunnel = null;
        }
        if (httpInStream != null)
        {
            silentClose(httpInStream);
            httpInStream = null;
        }
        if (httpOutStream != null)
        {
            silentClose(httpOutStream);
            httpOutStream = null;
        }
        state = ConnectionState.DISCONNECTED;
    }
    
    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "(" + getUrlHostAndPort() + ")";
    }
    
    /**
     * Advances one state per step and never goes backwards, so asking for an earlier state does
     * nothing. The interrupt is checked between steps and the flag is left set.
     */
    protected synchronized void advanceToState(ConnectionState newState) throws IOException
    {
        while (newState.id > state.id)
        {
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedIOException("Interrupted during advancing connection state");
            }
            advanceState();
        }
    }

    protected synchronized void advanceState() throws IOException
    {
        if (state == ConnectionState.DISCONNECTED)
        {
            doConnect();
        }
        else if (state == ConnectionState.CONNECTED)
        {
            doSendHeaders();
        }
        else if (state == ConnectionState.SENT_HEADERS)
        {
            doSendBody();
        }
        else if (state == ConnectionState.SENDING_BODY)
        {
            // The body must be exactly contentLength bytes, e.g. 10 of 100 written gives "Not all
            // contents was sent: 10/100". The flush then pushes the body out before the response
            // is read.
            if (httpOutStreamCheck.hasMoreData())
            {
                if (httpOutStreamCheck.isKnownLimit())
                {
                    throw new IOException("Not all contents was sent: " + httpOutStreamCheck.getCurrentPos() + "/"
                            + httpOutStreamCheck.getLimit());
                }
                throw new IOException("Not all contents was sent.");
            }
            
            httpOutStream.flush();
            
            state = ConnectionState.SENT_BODY;
        }
        else if (state == ConnectionState.SENT_BODY)
        {
            doReceiveResponse();
        }
        else if (state == ConnectionState.RECEIVED_HEADERS)
        {
            doReceiveBody();
        }
        else if (state == ConnectionState.RECEIVING_BODY)
        {
            // The response body must be fully consumed before RECEIVED_BODY. Otherwise any later
            // advance, such as a second getInputStream, throws.
            if (httpInStreamCheck.hasMoreData())
            {
                if (httpInStreamCheck.isKnownLimit())
                {
                    throw new IOException("Not all contents was readen: " + httpInStreamCheck.getCurrentPos()
                            + "/" + httpInStreamCheck.getLimit());
                }
                throw new IOException("Not all contents was readen.");
            }
            state = ConnectionState.RECEIVED_BODY;
        }
    }
    
    protected void doConnect() throws IOException
    {
        String host = url.getHost();
        int port = url.getPort();
        // An absent port falls back to the protocol default, 80 for http and 443 for https. -1
        // from both means the port is unknown.
        if (port < 0)
        {
            port = url.getDefaultPort();
        }
        if (port < 0)
        {
            throw new IOException("Server port not known for URL: " + url);
        }

        InetSocketAddress destinationAddress = new InetSocketAddress(host, port);
        SfProxyInfo _proxy = proxy;
        
        SfHttpSDK.GetLogger().Log(SfHttpConnection.class, SfLogLevel.INFO,
                this + " : Connecting to " + destinationAddress
                        + (_proxy != null && _proxy.type() != Proxy.Type.DIRECT ? ", using proxy " + _proxy + ")" : ""));
        
        LinkedList<SfProxyTunnel> proxyStack = new LinkedList<SfProxyTunnel>();
        Set<InetAddressesPair> tunnelEndpointsSet = new HashSet<InetAddressesPair>();
        
        // Entries with a null type are resolved through the selector and put in front of the
        // remaining list. The first lookup uses the URL's scheme, and later lookups use "socket"
        // URIs for the current destination.
        while (_proxy != null)
        {
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedIOException("Interrupted during handling proxy list");
            }
            if (_proxy.type() == null)
            {
                SfProxyInfo nextProxy = _proxy.getNextProxy();
                
                URI uri;
                try
                {
                    if (_proxy == proxy)
                    {
                        uri = new URI(url.getProtocol(), null, destinationAddress.getHostString(),
                                destinationAddress.getPort(), null, null, null);
                    }
                    else
                    {
                        uri = new URI("socket", null, destinationAddress.getHostString(),
                                destinationAddress.getPort(), null, null, null);
                    }
                }
                catch (URISyntaxException err)
                {
                    throw (IOException)new IOException("Failed to create URI from address " + destinationAddress).initCause(err);
                }
                _proxy = SfProxyInfo.FindProxyUsingSelector(uri);
                if (_proxy != null)
                {
                    _proxy.setNextProxy(nextProxy);
                }
                else
                {
                    _proxy = nextProxy;
                }
                continue;
            }
            // Each proxy with an endpoint becomes a tunnel to the current destination, and its
            // endpoint becomes the new destination. An endpoint of SOCKS or HTTP type adds no
            // tunnel, only a hop.
            if (_proxy.endpoint() != null)
            {
                SfProxyTunnel proxyTunnel = null;
                if (_proxy.type() == Proxy.Type.SOCKS)
                {
                    proxyTunnel = new SfSocksTunnel(_proxy, destinationAddress);
                    // addFirst reverses the order. For list P1 then P2, the stack is [P2 to P1, P1
                    // to target], and the socket goes to P2.
                    proxyStack.addFirst(proxyTunnel);
                }
                else if (_proxy.type() == Proxy.Type.HTTP)
                {
                    proxyTunnel = new SfHttpProxyTunnel(_proxy, destinationAddress);
                    proxyStack.addFirst(proxyTunnel);
                }
                if (proxyTunnel != null)
                {
                    InetAddressesPair tunnelEndpoints = new InetAddressesPair(_proxy.endpoint(), destinationAddress);
                    // The same endpoint-and-destination pair seen twice means the list loops.
                    // Aborting here stops endless tunnelling.
                    if (!tunnelEndpointsSet.add(tunnelEndpoints))
                    {
                        throw new IOException("Proxy list is cyclic: accessing "
                                + destinationAddress + " through " + _proxy.endpoint() + " happens more than once");
                    }
                    proxyTunnel.setUsernamePassword(_proxy.getUsername(), _proxy.getPassword());
                }
                destinationAddress = _proxy.endpoint();
            }
            _proxy = _proxy.getNextProxy();
        }
        
        // The socket connects to the last hop found, or to the server itself when no proxy
        // applied.
        dataTunnel = new SfSocketTunnel(destinationAddress).setReadTimeout(readTimeout).setConnectTimeout(connectionTimeout);
        
        for (SfProxyTunnel proxyTunnel : proxyStack)
        {
            // Wrapping follows stack order, so each tunnel runs inside the one nearer the socket.
            dataTunnel = proxyTunnel.wrap(dataTunnel);
        }
        
        // TLS is wrapped last, so it runs through all proxy tunnels.
        if (url.getProtocol().equalsIgnoreCase("https"))
        {
            dataTunnel = new SfSSLTunnel(new InetSocketAddress(host, port)).wrap(dataTunnel);
        }

        try
        {
            // On failure the state stays DISCONNECTED, so the next advance repeats doConnect and
            // replaces dataTunnel.
            dataTunnel.connect();
        }
        catch (IOException err)
        {
            SfHttpSDK.GetLogger().Log(SfHttpConnection.class, SfLogLevel.INFO, this + " : Failed : " + err);
            throw err;
        }
        state = ConnectionState.CONNECTED;
    }

    protected void doSendHeaders() throws IOException
    {
        SfHttpSDK.GetLogger().Log(SfHttpConnection.class, SfLogLevel.DEBUG, this + " : Sending Request");

        // Host is always overwritten from the URL, replacing any caller value. The port appears
        // only when the URL gives one, e.g. "host:8080".
        requestHeaders.setTo("Host", getUrlHostAndPort());

        if (method.canOutput())
        {
            requestHeaders.setTo("Content-Length", Long.toString(contentLength));
        }
        else
        {
            requestHeaders.remove("Content-Length");
        }

        // The writer is flushed but not closed, so the tunnel stream stays open for the body and
        // the response.
        OutputStreamWriter ps = new OutputStreamWriter(dataTunnel.getOutputStream(), US_ASCII_CHARSET);
        SfHttpHeaderUtils.writeHeaderLine(this, ps,
                method.name() + " " + getUrlPathWithQuery() + " HTTP/1.1");
        SfHttpHeaderUtils.writeHeaders(this, ps, requestHeaders);
        ps.flush();
        
        state = ConnectionState.SENT_HEADERS;
    }
    
    protected void doSendBody() throws IOException
    {
        OutputStream outStream = dataTunnel.getOutputStream();
        // A zero length skips SENDING_BODY entirely. The check reference is taken before wrapping,
        // so it tracks the limited stream's position and limit.
        if (contentLength > 0)
        {
            httpOutStream = new SfLimitedOutputStream(outStream, contentLength);
            httpOutStreamCheck = (SfCompletableStream)httpOutStream;
            httpOutStream = new SfNoCloseFilterOutputStream(httpOutStream);
            state = ConnectionState.SENDING_BODY;
        }
        else
        {
            state = ConnectionState.SENT_BODY;
        }
    }
    
    protected void doReceiveResponse() throws IOException
    {
        SfHttpSDK.GetLogger().Log(SfHttpConnection.class, SfLogLevel.DEBUG, this + " : Reading Response");
        responseHeaders.clear();
        InputStream inStream = dataTunnel.getInputStream();
        SfHttpHeaderUtils.HttpStatusResponse status = SfHttpHeaderUtils.readHttpStatusLine(this, inStream);
        responseCode = status.code;
        responseMessage = status.message;
        
        responseHeaders = SfHttpHeaderUtils.readHeaders(this, inStream);
        state = ConnectionState.RECEIVED_HEADERS;
    }

    protected void doReceiveBody() throws IOException
    {
        InputStream inStream = dataTunnel.getInputStream();
        String cLength;
        long length = -1;
        // Chunked encoding takes precedence over Content-Length. Without Content-Length the limit
        // stays -1, and a negative value is read as 0.
        String transferEncoding = responseHeaders.getFirstOf("Transfer-Encoding");
        if ("chunked".equalsIgnoreCase(transferEncoding))
        {
            httpInStream = new SfChunkedInputStream(inStream);
        }
        else
        {
            cLength = responseHeaders.getFirstOf("Content-Length");
            if (cLength != null)
            {
                try
                {
                    length = Long.parseLong(cLength);
                }
                catch (Exception e)
                {
                    // A non-numeric Content-Length fails the response instead of reading an
                    // unknown amount.
                    throw new IOException("Failed parsing Content-Length: " + cLength);
                }
                if (length < 0)
                {
                    length = 0;
                }
            }
            if (method == HttpMethod.HEAD)
            {
                length = 0;
            }
            httpInStream = new SfLimitedInputStream(inStream, length);
        }
        httpInStreamCheck = (SfCompletableStream)httpInStream;
        httpInStream = new SfNoCloseFilterInputStream(httpInStream);
        // Only a zero Content-Length goes straight to RECEIVED_BODY. Chunked and unknown lengths
        // always need reading.
        state = length == 0 ? ConnectionState.RECEIVED_BODY : ConnectionState.RECEIVING_BODY;
    }

    protected String getUrlHostAndPort()
    {
        // Used for both the Host header and log text, so it mirrors the URL exactly.
        return url.getHost() + (url.getPort() != -1 ? (":" + url.getPort()) : "");
    }
    
    protected String getUrlPathWithQuery()
    {
        String path = url.getPath();
        if (url.getQuery() != null)
        {
            path += "?" + url.getQuery();
        }
        if (!path.startsWith("/"))
        {
            path = "/" + path;
        }
        return path;
    }

    /**
     * Close failures are swallowed so that disconnect can still release the remaining resources.
     */
    static void silentClose(Closeable close)
    {
        try
        {
            close.close();
        }
        catch (Exception e)
        {

        }
    }
}
