/*
 * Opens a tunnel through an HTTP proxy by sending CONNECT host:port and handling proxy
 * authentication. httpConnect runs a small state machine: a first attempt with any header
 * SfHttpAuth already supplies, then, after a 407, an attempt with a header built from the
 * Proxy-Authenticate challenges, plus one retry of that attempt if it fails with an I/O error.
 * Between attempts the proxy connection is either reused after skipping the error body, or closed
 * and reopened through source.
 */
package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SfHttpProxyTunnel extends SfProxyTunnel {
    public SfHttpProxyTunnel(SfProxyInfo proxy, InetSocketAddress address)
            throws IOException {
        super(proxy, address);
    }

    @Override
    public void doConnect() throws IOException {
        httpConnect();
    }

    protected String readHeaderLine() throws IOException {
        InputStream in = getInputStream();
        return SfHttpHeaderUtils.readHeaderLine(in);
    }

    /**
     * Consumes the body of a rejected reply so the next CONNECT on a kept-alive connection starts
     * at a fresh status line. Chunked bodies are walked chunk by chunk; otherwise Content-Length
     * bytes are skipped; with neither header nothing is consumed.
     */
    private void skipBody(InputStream in, SfHeaderListMap headers) throws IOException {
        String te = headers.getFirstOf("Transfer-Encoding");
        if (te != null && te.toLowerCase(Locale.ROOT).contains("chunked")) {
            while (true) {
                // The chunk size is hex and may carry extensions after ';', so "1a;x=y" gives 26
                // bytes. After each chunk's data, readHeaderLine eats its trailing CRLF; the zero
                // chunk is followed by trailer headers, which are read up to the empty line.
                long size = Long.parseLong(readHeaderLine().split(";")[0].trim(), 16);
                if (size == 0) {
                    break;
                }
                skipBytes(in, size);
                readHeaderLine();
            }
            SfHttpHeaderUtils.readHeaders(this, in);
        } else {
            String cl = headers.getFirstOf("Content-Length");
            if (cl != null) {
                skipBytes(in, Long.parseLong(cl.trim()));
            }
        }
    }

    private static void skipBytes(InputStream in, long n) throws IOException {
        while (n > 0) {
            // skip may return 0 without being at end of stream, so one byte is read to tell the
            // two apart; -1 there means the body was cut short.
            long s = in.skip(n);
            if (s <= 0) {
                if (in.read() < 0) {
                    throw new IOException("Unexpected end of stream");
                }
                s = 1;
            }
            n -= s;
        }
    }

    /**
     * States of httpConnect: the first attempt, the authenticated attempt after a 407, and the
     * single retry of that attempt after an I/O error.
     */
    enum ConnectionStep {
        TRY_CONNECT,
        TRY_AUTH,
        TRY_AUTH_IOERROR,
    }

    /**
     * Parses Proxy-Authenticate challenges such as Basic realm="proxy" into {Basic: {realm:
     * proxy}}. The static block builds the four regexes once, from a table of named fragments.
     */
    static class ProxyAuthQuery {
        static Pattern ptypelist;
        static Pattern ptype;
        static Pattern pkvlist;
        static Pattern pkv;
        static {
            Map<String, String> classes = new TreeMap<String, String>();
            classes.put("NAME", "[^ =,]+");
            classes.put("VAL", "[^\"]*");
            classes.put("KEY=VAL", "(%NAME%) *= *(?:(%VAL%)|\"(%VAL%)\")");
            classes.put("KVLIST", "(%KEY=VAL%)((?:, *(?:%KEY=VAL%))*)");
            classes.put("PATYPE", "(%NAME%)(?: *(%KVLIST%))?");
            classes.put("PATYPEL", "(%PATYPE%)(?:, *((?:%PATYPE%)(?:, *(?:%PATYPE%))*))?");

            ptypelist = Pattern.compile(bakePattern(classes, "PATYPEL"));
            ptype = Pattern.compile(bakePattern(classes, "PATYPE"));
            pkvlist = Pattern.compile(bakePattern(classes, "KVLIST"));
            pkv = Pattern.compile(bakePattern(classes, "KEY=VAL"));
        }

        static Map<String, Map<String, String>> parse(List<String> strs) {
            Map<String, Map<String, String>> types = new SfCaselessStringTreeMap<Map<String, String>>();
            for(String str : strs) {
                parse(types, str);
            }
            return types;
        }

        static void parse(Map<String, Map<String, String>> types, String str) {
            // Each pass matches the whole remaining string: group 1 is the first challenge and
            // group 2 is the rest after its comma, which the next pass re-matches. For Basic
            // realm="a", Digest nonce="b", the first pass takes Basic and leaves Digest nonce="b".
            // A repeated scheme name overwrites the earlier entry.
            for (Matcher mtypelist = ptypelist.matcher(str);
                    mtypelist.matches();
                    mtypelist = ptypelist.matcher(mtypelist.group(2))) {
                Matcher mtype = ptype.matcher(mtypelist.group(1));
                if (mtype.matches()) {
                    Map<String, String> values = new SfCaselessStringTreeMap<String>();
                    types.put(mtype.group(1), values);
                    // Peels off one key=value pair per iteration; a quoted value lands in group 3
                    // because the unquoted alternative cannot consume the quote. The loop ends
                    // when the remainder stops matching, as the empty remainder after the last
                    // pair does.
                    for (String kvlist = mtype.group(2); kvlist != null; ) {
                        Matcher mkvlist = pkvlist.matcher(kvlist);
                        if (mkvlist.matches()) {
                            String kvpair = mkvlist.group(1);
                            Matcher mkv = pkv.matcher(kvpair);
                            if (mkv.matches()) {
                                String val = mkv.group(2);
                                if (val == null) {
                                    val = mkv.group(3);
                                }
                                values.put(mkv.group(1), val);
                            }

                            kvlist = mkvlist.group(2);
                            if (kvlist != null) {
                                for (; kvlist.startsWith(","); kvlist = kvlist.substring(1).trim()) {
                                }
                            }
                        }
                        else {
                            break;
                        }
                    }
                }

                if (mtypelist.group(2) == null) {
                    break;
                }
            }
        }

        // Expands %NAME% references recursively, turning inlined capturing groups into non-capturing ones
        static String bakePattern(Map<String, String> list, String cls) {
            String val = list.get(cls);
            while (true) {
                boolean repeat = false;
                {
                    // Each pass replaces the first %NAME% reference, and passes repeat until none
                    // remain, so nested references expand fully.
                    Matcher match = Pattern.compile("%([^%]*)%").matcher(val);
                    if (match.find()) {
                        String key = match.group();
                        String listKey = key.substring(1, key.length() - 1);
                        String repl = list.get(listKey);
                        // Matches '(' followed by anything but '?', so existing "(?:" groups are
                        // left alone. KEY=VAL inlined into KVLIST becomes "(?:[^ =,]+) *=
                        // *(?:(?:[^\"]*)|\"(?:[^\"]*)\")", which keeps only the outer pattern's
                        // own groups numbered.
                        Pattern p = Pattern.compile("\\(([^?])");
                        for (Matcher m = p.matcher(repl); m.find(); m = p.matcher(repl)) {
                            repl = repl.replace(m.group(0), "(?:" + m.group(1));
                        }
                        val = val.replace(key, repl);
                        repeat = true;
                    }
                }
                if(!repeat){
                    break;
                }
            }
            return val;
        }
    }

    protected void httpConnect() throws IOException {
        ConnectionStep status = ConnectionStep.TRY_CONNECT;

        // Built with getHostString, which avoids a reverse lookup. This string is both the CONNECT
        // target and the Host header.
        String addr = endpoint.getHostString() + ":" + endpoint.getPort();

        SfHttpAuth auth = SfHttpAuth.Get(proxyInfo.endpoint());
        // A null result sends the first attempt without Proxy-Authorization.
        String authorizationHeader = auth.getAuthHeader("CONNECT", addr);

        while (true) {
            switch (status) {
                case TRY_CONNECT:
                    if (authorizationHeader == null) {
                        SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG, this + " : Trying to establish connection");
                    } else {
                        SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG, this + " : Trying to relogin with previous header");
                    }
                    break;

                case TRY_AUTH:
                    SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG, this + " : Trying to authorize");
                    break;

                case TRY_AUTH_IOERROR:
                    SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG, this + " : Retrying to authorize after connection error");
                    break;
            }

            int responseCode;
            String responseMessage;
            SfHeaderListMap responseHeaders;

            try {
                // A new ASCII writer is made per attempt. The flush before reading is required
                // because OutputStreamWriter buffers the encoded text.
                OutputStreamWriter ps = new OutputStreamWriter(getOutputStream(), SfHttpConnection.US_ASCII_CHARSET);
                SfHttpHeaderUtils.writeHeaderLine(this, ps, "CONNECT " + addr + " HTTP/1.1");
                SfHeaderListMap headers = new SfHeaderListMap();
                headers.setTo("Host", addr);
                if (authorizationHeader != null) {
                    headers.setTo("Proxy-Authorization", authorizationHeader);
                }
                headers.setTo("Connection", "Keep-Alive");
                SfHttpHeaderUtils.writeHeaders(this, ps, headers);

                ps.flush();
                InputStream inStream = getInputStream();

                SfHttpHeaderUtils.HttpStatusResponse httpStatus =
                        SfHttpHeaderUtils.readHttpStatusLine(this, inStream);
                responseCode = httpStatus.code;
                responseMessage = httpStatus.message;
                responseHeaders = SfHttpHeaderUtils.readHeaders(this, inStream);

                // 200 means the proxy has opened the tunnel, and the stream now carries raw bytes
                // to the target.
                if (responseCode == 200) {
                    return;
                }
            }
            catch (IOException err) {
                // Only an authenticated attempt gets one reconnect and retry. A second failure, a
                // failure of the first attempt, or an interrupt rethrows the error.
                if ((status == ConnectionStep.TRY_AUTH) && !(Thread.currentThread().isInterrupted())) {
                    status = ConnectionStep.TRY_AUTH_IOERROR;
                    source.close();
                    source.connect();
                    continue;
                }

                throw err;
            }

            // After the first rejection, the connection is reused only if the reply said
            // Connection: keep-alive, and then its body is skipped. Otherwise it is closed now and
            // reopened once the new header is ready.
            if (status == ConnectionStep.TRY_CONNECT) {
                status = ConnectionStep.TRY_AUTH;
                boolean needReconnect = true;
                String hdrConnection = responseHeaders.getFirstOf("Connection");
                if (hdrConnection != null && hdrConnection.equalsIgnoreCase("keep-alive")) {
                    needReconnect = false;
                }
                if (needReconnect) {
                    source.close();
                } else {
                    skipBody(getInputStream(), responseHeaders);
                }

                // Only a 407 with at least one Proxy-Authenticate header moves on to
                // authentication; any other code fails with SfProxyIOException. Errors while
                // building the header surface as SfProxyAuthException.
                if (responseCode == 407) {
                    List<String> proxyAuthenticateHdrs = responseHeaders.get("Proxy-Authenticate");
                    if ((proxyAuthenticateHdrs != null) && (!proxyAuthenticateHdrs.isEmpty())) {
                        try {
                            authorizationHeader =
                                auth.getAuthHeader("CONNECT", addr, username, password,
                                        SfHttpProxyTunnel.ProxyAuthQuery.parse(proxyAuthenticateHdrs), true);
                        }
                        catch (IOException err) {
                            throw new SfProxyAuthException(proxyInfo, err.getMessage());
                        }

                        if (needReconnect) {
                            source.connect();
                        }
                    }
                    else {
                        throw new SfProxyIOException(proxyInfo, "Connection failed: "
                                + responseCode + " " + responseMessage
                                + ", but no Proxy-Authenticate header");
                    }
                }
                else {
                    throw new SfProxyIOException(proxyInfo, "Connection failed: " + responseCode + " " + responseMessage);
                }

            }
            else {
                // A non-200 reply to an authenticated attempt is final and is reported as an
                // authentication failure.
                throw new SfProxyAuthException(proxyInfo, "Connection failed: " + responseCode + " " + responseMessage);
            }
        }
    }
}
