/*
 * Writes and reads the plain-text header blocks of HTTP messages over raw streams, as used for the
 * proxy CONNECT exchange. Writing emits one CRLF-terminated line per header value and ends the
 * block with an empty line. Reading takes bytes up to each LF, so the stream is left just after
 * the consumed line. Callers read the status line with readHttpStatusLine and then the block with
 * readHeaders, in that order, because both consume the same stream; each line is logged at TRACE
 * with the caller's toString.
 */
package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;

public class SfHttpHeaderUtils {
    public static void writeHeaderLine(Object caller, OutputStreamWriter out, String line) throws IOException {
        if (line != null) {
            // CR and LF are removed so a value cannot split into extra header lines or end the
            // block early; a null line writes only the terminating CRLF.
            String s = line.replace("\r", "").replace("\n", "");
            out.write(s);
            SfHttpSDK.GetLogger().Log(caller.getClass(), SfLogLevel.TRACE, caller + " : Request: " + s);
        }
        out.write("\r\n");
    }

    public static void writeHeaders(Object caller, OutputStreamWriter out, Map<String, List<String>> headers) throws IOException {
        for(Map.Entry<String, List<String>> header : headers.entrySet()) {
            // Entries with a null or empty name or a null list are skipped, as are null values; a
            // name with two values yields two separate lines.
            if ((header.getKey() != null) && (!header.getKey().isEmpty()) && (header.getValue() != null)) {
                List<String> list = header.getValue();
                for(String value : list) {
                    if (value != null) {
                        writeHeaderLine(caller, out, header.getKey() + ": " + value);
                    }
                }
            }
        }
        writeHeaderLine(caller, out, null);
    }

    public static String readHeaderLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        while (true) {
            // Reads one byte at a time so nothing past the LF is consumed. At end of stream the
            // bytes gathered so far are returned, or an empty string if there are none, which
            // readHeaders takes as the end of the block.
            int read = in.read();
            if (read == -1) {
                break;
            }
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("Interrupted during read header line");
            }
            if (read == '\n') {
                break;
            }

            if (read != '\r') {
                line.write(read);
            }
        }
        return line.toString();
    }

    static class HttpStatusResponse {
        public String httpVer;
        public int code;
        public String message;
    }

    public static HttpStatusResponse readHttpStatusLine(Object caller, InputStream in) throws IOException {
        String headerLine = readHeaderLine(in);
        // Splits into at most three parts so spaces in the reason phrase survive: "HTTP/1.1 407
        // Proxy Authentication Required" gives code 407 and that whole phrase. A non-numeric code
        // becomes -1.
        String[] lineParts = headerLine.split(" ", 3);
        HttpStatusResponse response = new HttpStatusResponse();
        if(lineParts.length < 2)
            throw new IOException("Invalid server response: " + headerLine);
        response.httpVer = lineParts[0];
        try {
            response.code = Integer.parseInt(lineParts[1]);
        }
        catch (Exception e) {
            response.code = -1;
        }
        response.message = lineParts.length >= 3 && lineParts[2] != null ? lineParts[2] : "";
        SfHttpSDK.GetLogger().Log(caller.getClass(), SfLogLevel.TRACE, caller + " : Response: " + response.httpVer + " " + response.code + " " + response.message);
        return response;
    }

    public static SfHeaderListMap readHeaders(Object caller, InputStream in) throws IOException {
        SfHeaderListMap headers = new SfHeaderListMap();
        String headerLine = readHeaderLine(in);
        while (headerLine.length() > 0) {
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("Interrupted during read headers");
            }

            String nextLine = readHeaderLine(in);
            // A line starting with a space or tab continues the previous header, so "X-A: one"
            // followed by " two" becomes "X-A: one two". Lines with no colon are dropped.
            if ((nextLine.startsWith(" ")) || (nextLine.startsWith("\t"))) {
                headerLine = headerLine + " " + nextLine.trim();
                continue;
            }
            int colPos = headerLine.indexOf(":");
            if (colPos != -1) {
                String key = headerLine.substring(0, colPos).trim();
                String s = colPos + 1 >= headerLine.length() ? "" : headerLine.substring(colPos + 1).trim();
                headers.addTo(key, s);
                SfHttpSDK.GetLogger().Log(caller.getClass(), SfLogLevel.TRACE, caller + " : Response: " + key + ": " + s);
            }

            headerLine = nextLine;
        }
        return headers;
    }
}
