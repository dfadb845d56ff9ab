/*
 * Aims the business API at a one-shot loopback server and checks byte for byte the multipart
 * document upload it sends. OneRequest binds a free port and starts its thread in the constructor,
 * so the test can read the port and build the API before sending. The thread reads the header
 * block up to the blank line, then exactly Content-Length body bytes, answers with a fixed JSON
 * body and closes. After joining it, the test takes the boundary from the Content-Type header and
 * rebuilds the JSON part head, file part head and closing delimiter to compare with the captured
 * body.
 */
package com.sec.sf.scpsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sec.sf.scpsdk.ScpMimeType;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.businessapi.ScpBDocument;
import com.sec.sf.scpsdk.businessapi.ScpBusinessApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The bytes a multipart upload puts on the wire, caught by a socket that answers one request:
 * every part framed by the boundary, the exact Content-Length, the file streamed unchanged.
 */
public class MultipartEncodingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Reads one HTTP request (headers and Content-Length bytes) and answers it with answer. */
    static class OneRequest extends Thread {
        final ServerSocket socket;
        final String answer;
        /**
         * headers and body are written by the server thread and read by the test only after join,
         * which makes those writes visible to it.
         */
        String headers;
        byte[] body;

        OneRequest(String answer) throws Exception {
            // Port 0 lets the system pick a free port; backlog 1 covers the single connection, and
            // binding to loopback keeps the socket off other interfaces.
            this.socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            this.answer = answer;
            // The thread starts here, so constructing OneRequest is all the caller needs before
            // sending.
            start();
        }

        @Override
        public void run() {
            try {
                Socket client = socket.accept();
                InputStream in = client.getInputStream();
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                // Reads one byte at a time until the header block ends with its blank line, so no
                // body byte is taken into head; ISO-8859-1 maps each byte to one char.
                while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                    head.write(in.read());
                }
                headers = head.toString("ISO-8859-1");
                // Matched case-insensitively; without a Content-Length header the body is taken as
                // empty.
                Matcher length = Pattern.compile("(?i)content-length: *(\\d+)").matcher(headers);
                body = new byte[length.find() ? Integer.parseInt(length.group(1)) : 0];
                // A read may return fewer bytes than asked, so the loop continues until the array
                // is full, e.g. 70000 bytes may arrive in several reads.
                for (int done = 0; done < body.length; ) {
                    done += in.read(body, done, body.length - done);
                }
                byte[] json = answer.getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                // An exact Content-Length and Connection: close tell the client where the answer
                // ends.
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + json.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(json);
                out.flush();
                client.close();
                socket.close();
            }
            catch (Exception err) {
                // The exception ends only this thread, through its uncaught-exception handling;
                // the test thread sees it only as missing headers or body.
                throw new RuntimeException(err);
            }
        }
    }

    @Test
    public void documentUpload_sendsTheJsonPartThenTheFilePart() throws Exception {
        File file = tmp.newFile("notes.txt");
        // 70000 bytes of i cast to byte cover every value from 0 to 255 many times, so any byte
        // altered by a charset or line-ending conversion shows in the final comparison.
        byte[] content = new byte[70000];
        for (int i = 0; i < content.length; ++i) {
            // The cast keeps the low eight bits: i = 256 gives 0 and i = 300 gives 44.
            content[i] = (byte) i;
        }
        FileOutputStream out = new FileOutputStream(file);
        out.write(content);
        out.close();
        OneRequest server = new OneRequest("{\"resourceId\":\"doc-1\",\"name\":\"notes.txt\"}");

        ScpBusinessApi api = ScpBusinessApi.Create();
        // Only the loopback address and the chosen port are set, with no path; the request line
        // asserted below shows the path the API adds.
        api.parameters().requestUrl().setProtocol("http").setDomain(server.socket.getInetAddress().getHostAddress())
                .setPort(server.socket.getLocalPort());
        api.authentication().setAccessToken("t");
        String name = api.docmgtsvc().createUploadDocumentRequest(
                new ScpUploadFileInfo(file, "notes.txt", ScpMimeType.MIMETYPE_PLAINTEXT, null), new ScpBDocument()).execute().document().name();
        // Waits up to ten seconds for the server thread to finish reading and answering before its
        // fields are read.
        server.join(10000);

        assertEquals("notes.txt", name);
        assertTrue(server.headers.startsWith("POST /scp/v1/docmgtsvc/documents/addandupdate HTTP/1.1\r\n"));
        Matcher type = Pattern.compile("Content-Type: multipart/form-data; boundary=(\\S+)\r\n").matcher(server.headers);
        assertTrue(type.find());
        String boundary = type.group(1);
        // The body array was sized from this same header, so this mainly checks the header is one
        // plain number after a single space and ends with CRLF.
        assertTrue(server.headers.toLowerCase(Locale.ENGLISH).contains("content-length: " + server.body.length + "\r\n"));

        // ISO-8859-1 maps each byte to one char and back, so string offsets equal byte offsets and
        // binary content compares exactly.
        String body = new String(server.body, StandardCharsets.ISO_8859_1);
        String jsonHead = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"scpDocument\"\r\n"
                + "Content-Type: application/json; charset=UTF-8\r\n\r\n";
        // Each part after the first begins with CRLF and the boundary; the file part carries the
        // name from ScpUploadFileInfo and text/plain from MIMETYPE_PLAINTEXT.
        String fileHead = "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"notes.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\n";
        // The closing delimiter is the boundary followed by two hyphens and CRLF.
        String closing = "\r\n--" + boundary + "--\r\n";
        assertTrue(body.startsWith(jsonHead));
        int fileStart = body.indexOf(fileHead);
        // The JSON part is everything between its head and the file head; it must be one object
        // holding the document name.
        String json = body.substring(jsonHead.length(), fileStart);
        assertTrue(json, json.startsWith("{") && json.endsWith("}") && json.contains("\"name\":\"notes.txt\""));
        assertTrue(body.endsWith(closing));
        // The file bytes lie between the file head and the closing delimiter, so equality shows
        // nothing was added, dropped or converted.
        String sentFile = body.substring(fileStart + fileHead.length(), body.length() - closing.length());
        assertEquals(new String(content, StandardCharsets.ISO_8859_1), sentFile);
    }
}
