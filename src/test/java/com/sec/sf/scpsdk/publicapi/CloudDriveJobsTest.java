package com.sec.sf.scpsdk.publicapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sec.sf.httpsdk.SfProxyInfo;
import com.sec.sf.scpsdk.ScpMimeType;
import com.sec.sf.scpsdk.ScpProgress;
import com.sec.sf.scpsdk.ScpProgressCallback;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestCallback;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestError.ErrorReasonType;
import com.sec.sf.scpsdk.ScpSDK;
import com.sec.sf.scpsdk.ScpUploadFileInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.cloud.CloudServerStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The public API's cloud-drive jobs, against the cloud server stand-in. */
public class CloudDriveJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private CloudServerStandIn server;
    private ScpPublicApi api;

    @Before
    public void setUp() throws Exception {
        server = new CloudServerStandIn().start();
        // With autoApplyTokens(true) a successful validation writes its token into
        // api.authentication(); authenticateAndValidate checks this and validateWithWrongPin shows
        // a failed one leaves the old token.
        api = ScpPublicApi.Create().autoApplyTokens(true);
        api.parameters().requestUrl().setProtocol("http").setDomain(server.host()).setPort(server.port()).setPath(server.publicPath());
        // The identifier here must match the one passed to pinSentTo in the tests.
        api.authentication().setCountryCode("82").setIdentifier("0100001").setAppId("test-app");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void authenticate() throws ScpRequestError {
        api.createRequestAuthenticationRequest().execute();
        api.createValidateAuthenticationRequest(server.pinSentTo("0100001"), null).execute();
    }

    /**
     * Writes size zero bytes into a new file in the temporary folder, which the rule deletes after
     * the test.
     */
    private File file(String name, int size) throws Exception {
        File file = tmp.newFile(name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[size]);
        out.close();
        return file;
    }

    @Test
    public void authenticateAndValidate_appliesTheTokenToTheApi() throws Exception {
        assertEquals("sms", api.createRequestAuthenticationRequest().execute().type());
        ScpPAuthenticationResponse auth = api.createValidateAuthenticationRequest(server.pinSentTo("0100001"), null).execute();
        assertNotNull(auth.accessToken());
        assertEquals(auth.accessToken(), api.authentication().accessToken());
        // No account was added for this identifier, and the answer marks the user as new.
        assertTrue(auth.user().isNewUser());
    }

    @Test
    public void validateWithWrongPin_failsAndKeepsTheOldToken() throws Exception {
        // The token set before the attempt must survive the failed validation below.
        api.authentication().setAccessToken("old");
        api.createRequestAuthenticationRequest().execute();
        try {
            api.createValidateAuthenticationRequest("not-the-pin", null).execute();
            fail();
        }
        catch (ScpRequestError err) {
            assertEquals(ErrorReasonType.SCP_WRONG_PINCODE, err.errorReasonType());
        }
        assertEquals("old", api.authentication().accessToken());
    }

    @Test
    public void uploadAndSendToMe_reportsProgressAndTheJobIsListed() throws Exception {
        authenticate();
        final List<Long> progress = new ArrayList<Long>();
        // total must equal the file size of 50000 in every report; current is collected to check
        // the first and last values.
        ScpProgressCallback callback = new ScpProgressCallback() {
            @Override
            public void onProgress(ScpProgress p) {
                assertEquals(50000, p.total());
                progress.add(p.current());
            }
        };
        ScpPSendContentJobToMeResponse sent = api.createUploadAndSendContentJobToMeRequest(
                new ScpUploadFileInfo(file("scan.pdf", 50000), "scan.pdf", ScpMimeType.MIMETYPE_PDF, callback),
                new ScpPSendContentJobToMeParameters()).execute();

        // The first report is 0, before any byte is sent, and the last is the full size; values in
        // between are not checked.
        assertEquals(Long.valueOf(0), progress.get(0));
        assertEquals(Long.valueOf(50000), progress.get(progress.size() - 1));
        // A job sent to me is listed under the RECEIVED filter, and its name and MIME type are the
        // ones given in ScpUploadFileInfo.
        ScpPContentJob[] jobs = api.createGetContentJobListRequest(ScpPContentJobFilter.RECEIVED).execute().jobList();
        assertEquals(1, jobs.length);
        assertEquals(sent.jobId(), jobs[0].jobId());
        assertEquals("scan.pdf", jobs[0].jobName());
        assertEquals("application/pdf", jobs[0].jobMimeType());
        // fileSize comes back as a string, here "50000".
        assertEquals("50000", jobs[0].fileSize());
        assertTrue(jobs[0].isNewJob());
    }

    @Test
    public void deleteJob_removesItFromTheList() throws Exception {
        authenticate();
        // Only the file is given here, without name, MIME type or progress callback.
        String jobId = api.createUploadAndSendContentJobToMeRequest(new ScpUploadFileInfo(file("a.jpg", 10)),
                new ScpPSendContentJobToMeParameters()).execute().jobId();

        api.createDeleteContentJobRequest(ScpPContentJobFilter.RECEIVED, jobId).execute();

        // The ALL filter also shows nothing, so the job is gone from every list, not only
        // RECEIVED.
        assertEquals(0, api.createGetContentJobListRequest(ScpPContentJobFilter.ALL).execute().jobList().length);
        try {
            // Deleting the same id a second time is SCP_JOB_NOT_FOUND.
            api.createDeleteContentJobRequest(ScpPContentJobFilter.RECEIVED, jobId).execute();
            fail();
        }
        catch (ScpRequestError err) {
            assertEquals(ErrorReasonType.SCP_JOB_NOT_FOUND, err.errorReasonType());
        }
    }

    @Test
    public void bindAndReleaseAgent_changesTheAgentCount() throws Exception {
        authenticate();
        // Binding by MAC address and name returns the agent id used to release it; the count goes
        // from 1 to 0.
        String agentId = api.createBindAgentRequest("00:11:22:33:44:55", "Office").execute().agentId();
        assertEquals(1, api.createGetAgentCountRequest().execute().agentCount());

        api.createReleaseAgentRequest(agentId).execute();
        assertEquals(0, api.createGetAgentCountRequest().execute().agentCount());
        try {
            // Releasing the same agent a second time is SCP_AGENT_NOT_FOUND.
            api.createReleaseAgentRequest(agentId).execute();
            fail();
        }
        catch (ScpRequestError err) {
            assertEquals(ErrorReasonType.SCP_AGENT_NOT_FOUND, err.errorReasonType());
        }
    }

    @Test
    public void serverError_reachesAnEnqueuedRequestsCallback() throws Exception {
        authenticate();
        api.authentication().setAccessToken("stale");
        final AtomicReference<ScpRequestError> error = new AtomicReference<ScpRequestError>();
        // Both callbacks count down, so a wrong success does not make await sit out the whole
        // timeout; the assertions below then fail on the missing error.
        final CountDownLatch done = new CountDownLatch(1);
        api.createGetContentJobListRequest(ScpPContentJobFilter.RECEIVED).enqueue(new ScpRequestCallback<ScpPGetContentJobListResponse>() {
            @Override
            public void onRequestSuccess(ScpPGetContentJobListResponse response) {
                done.countDown();
            }

            @Override
            public void onRequestError(ScpRequestError err) {
                error.set(err);
                done.countDown();
            }
        });
        // await returns false if neither callback ran within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // The asynchronously delivered error is the ScpRestError subtype, carrying HTTP 401 and
        // server code 16000, mapped to SCP_INVALID_ACCESS_TOKEN.
        assertTrue(error.get() instanceof ScpRequestError.ScpRestError);
        assertEquals(ErrorReasonType.SCP_INVALID_ACCESS_TOKEN, error.get().errorReasonType());
        assertEquals(401, error.get().httpCode());
        assertEquals(16000, error.get().errorCode());
    }

    @Test
    public void requestWithoutRequiredHeader_failsBeforeSending() throws Exception {
        // Without an app id the request fails inside execute with INVALID_PARAMETER.
        api.authentication().setAppId(null);
        ScpRequest<ScpPAuthenticationValidationResponse> request = api.createRequestAuthenticationRequest();
        try {
            request.execute();
            fail();
        }
        catch (ScpRequestError err) {
            assertEquals(ErrorReasonType.INVALID_PARAMETER, err.errorReasonType());
        }
        assertNull(server.pinSentTo("0100001"));
    }

    @Test
    public void fileShorterThanAnnounced_failsTheUpload() throws Exception {
        authenticate();
        // 40000 bytes exist when the upload starts; at the first progress report, with current 0,
        // the callback cuts the file to 100 bytes, so the upload runs out of data before the
        // announced length.
        final File file = file("shrinks.pdf", 40000);
        ScpProgressCallback truncateAtStart = new ScpProgressCallback() {
            @Override
            public void onProgress(ScpProgress p) {
                if (p.current() == 0) {
                    try {
                        RandomAccessFile raf = new RandomAccessFile(file, "rw");
                        raf.setLength(100);
                        raf.close();
                    }
                    catch (Exception err) {
                        throw new RuntimeException(err);
                    }
                }
            }
        };
        try {
            api.createUploadContentJobRequest(new ScpUploadFileInfo(file, truncateAtStart)).execute();
            fail();
        }
        catch (ScpRequestError err) {
            // The short file surfaces as CONNECTION_ERROR.
            assertEquals(ErrorReasonType.CONNECTION_ERROR, err.errorReasonType());
        }
        // No job was created by the failed upload.
        assertFalse(api.createGetContentJobListRequest(ScpPContentJobFilter.ALL).execute().jobList().length > 0);
    }

    @Test
    public void missingUploadFile_isAnInvalidParameter() throws Exception {
        authenticate();
        try {
            // The file does not exist in the temporary folder, and this fails as
            // INVALID_PARAMETER.
            api.createUploadContentJobRequest(new ScpUploadFileInfo(new File(tmp.getRoot(), "none.pdf"))).execute();
            fail();
        }
        catch (ScpRequestError err) {
            assertEquals(ErrorReasonType.INVALID_PARAMETER, err.errorReasonType());
        }
    }

    /**
     * An HTTP proxy that asks for credentials: a CONNECT without them gets 407 with a page on the
     * kept connection, one with them is tunnelled to the stand-in.
     */
    @Test(timeout = 20000)
    public void requestThroughAProxyAskingForCredentials_reachesTheServer() throws Exception {
        // Listens on a free loopback port; closing it in finally makes accept throw and ends the
        // proxy thread through its catch.
        final ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // The exact header line the client must send, with user:secret in base64 as Basic
        // authentication requires.
        final String credentials = "Proxy-Authorization: Basic "
                + Base64.getEncoder().encodeToString("user:secret".getBytes(StandardCharsets.US_ASCII));
        new Thread(() -> {
            try {
                while (true) {
                    Socket client = proxy.accept();
                    InputStream in = client.getInputStream();
                    OutputStream out = client.getOutputStream();
                    while (!readHead(in).contains(credentials)) {
                        // The page is sent with its exact Content-Length and keep-alive, so the
                        // client must read past it to send its retry on this connection.
                        String page = "<html><body>Sign in to the proxy</body></html>\r\n";
                        out.write(("HTTP/1.1 407 Proxy Authentication Required\r\nProxy-Authenticate: Basic realm=\"proxy\"\r\n"
                                + "Connection: keep-alive\r\nContent-Length: " + page.length() + "\r\n\r\n" + page)
                                .getBytes(StandardCharsets.US_ASCII));
                    }
                    // From here on the bytes on the connection are the tunnelled HTTP exchange,
                    // not proxy requests.
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    Socket upstream = new Socket(server.host(), server.port());
                    // Each direction is copied on its own thread, so the accept loop goes straight
                    // back to accept.
                    pump(in, upstream);
                    pump(upstream.getInputStream(), client);
                }
            }
            catch (IOException closed) {
                // the test is over
            }
        }).start();
        // The proxy setting is SDK-wide, so finally clears it again for the other tests.
        ScpSDK.SetHttpProxy(SfProxyInfo.Http(new InetSocketAddress(proxy.getInetAddress(), proxy.getLocalPort()))
                .setUsernamePassword("user", "secret"));
        try {
            assertEquals("sms", api.createRequestAuthenticationRequest().execute().type());
        }
        finally {
            ScpSDK.SetHttpProxy((Proxy) null);
            proxy.close();
        }
    }

    /** Reads a request's lines up to the blank line that ends them. */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        // Carriage returns are dropped, so the loop stops at a newline that follows another
        // newline, the blank line; for "A\r\n\r\n" head becomes "A\n" and the second newline ends
        // the loop. A stream closed before that throws.
        for (int c = in.read(); !(c == '\n' && head.toString().endsWith("\n")); c = in.read()) {
            if (c < 0) {
                throw new IOException("closed");
            }
            if (c != '\r') {
                head.append((char) c);
            }
        }
        return head.toString();
    }

    /** Copies from in to the socket until in ends, then ends the socket's output. */
    private static void pump(final InputStream in, final Socket to) {
        new Thread(() -> {
            try {
                byte[] buffer = new byte[8192];
                // The loop ends when read returns -1 at end of stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    to.getOutputStream().write(buffer, 0, n);
                }
                // Half-closes the socket, sending end of stream to the far side while the other
                // direction keeps flowing.
                to.shutdownOutput();
            }
            catch (IOException closed) {
                // the other side went away
            }
        }).start();
    }
}
