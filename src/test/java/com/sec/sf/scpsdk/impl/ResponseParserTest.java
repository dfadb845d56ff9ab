/*
 * Feeds fixed bodies and HTTP codes straight to ResponseParserPublic and ResponseParserBusiness,
 * without any network, and checks which answers become response objects and which ErrorReasonType
 * each failure gets. failure runs a parser that is expected to throw ScpRequestError and returns
 * the error's reason. FailingReader is a body stream that breaks on its first read. One test
 * switches the SDK-wide strict JSON setting and turns it off again in finally.
 */
package com.sec.sf.scpsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestError.ErrorReasonType;
import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.ScpSDK;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentCountResponse;
import com.sec.sf.scpsdk.publicapi.ScpPUploadContentJobResponse;

import org.junit.Test;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.io.StringReader;

/** The response parsers' branches: what becomes a response and which error each failure is. */
public class ResponseParserTest {

    /**
     * Returns the reason of the ScpRequestError that handleResponse throws; if the parser returns
     * normally, fail ends the test, and the return null after it only satisfies the compiler.
     */
    private static <T extends ScpRequestResponse> ErrorReasonType failure(ResponseParser<T> parser, Reader body, int httpCode) {
        try {
            parser.handleResponse(body, httpCode);
            fail("no error");
            return null;
        }
        catch (ScpRequestError err) {
            return err.errorReasonType();
        }
    }

    private static ResponseParserPublic<ScpPUploadContentJobResponse> publicParser() {
        // A new parser for each call, reading errors with PUBLIC_ERROR_READER.
        return new ResponseParserPublic<ScpPUploadContentJobResponse>(ScpPUploadContentJobResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER);
    }

    @Test
    public void publicAnswer_successIsReadFailureIsMappedByItsCode() throws Exception {
        // success true with the field yields the response; success false with errorCode 47000
        // becomes SCP_FILE_TOO_LARGE even under HTTP 200, so the body's code, not the status,
        // decides.
        assertEquals("k1", publicParser().handleResponse(new StringReader("{\"success\":true,\"contentKey\":\"k1\"}"), 200).contentKey());
        assertEquals(ErrorReasonType.SCP_FILE_TOO_LARGE,
                failure(publicParser(), new StringReader("{\"success\":false,\"errorCode\":47000,\"errorReason\":\"big\"}"), 200));
        // A body without the success field is INVALID_SERVER_RESPONSE even though its contentKey
        // is well-formed.
        assertEquals(ErrorReasonType.INVALID_SERVER_RESPONSE, failure(publicParser(), new StringReader("{\"contentKey\":\"k1\"}"), 200));
    }

    @Test
    public void emptyBody_isAnEmptyResponseOnlyWhereTheTypeAllowsIt() throws Exception {
        ResponseParserPublic<ScpEmptyResponse> empty = new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER);
        // Whitespace alone counts as an empty body, which for ScpEmptyResponse is a success.
        assertTrue(empty.handleResponse(new StringReader("  "), 200) instanceof ScpEmptyResponse);
        // The same empty body for a type with fields is INVALID_SERVER_RESPONSE at 200 but
        // SCP_UNAUTHORIZED_ACCESS at 401, so the HTTP code is consulted when there is no body.
        assertEquals(ErrorReasonType.INVALID_SERVER_RESPONSE, failure(publicParser(), new StringReader(""), 200));
        assertEquals(ErrorReasonType.SCP_UNAUTHORIZED_ACCESS, failure(publicParser(), new StringReader(""), 401));

        ResponseParserBusiness<ScpEmptyResponse> delete = new ResponseParserBusiness<ScpEmptyResponse>(ScpEmptyResponse.class);
        // The business parser treats 204 as the error SCP_NO_CONTENT unless code204IsSuccess(true)
        // is set, as the next line shows.
        assertEquals(ErrorReasonType.SCP_NO_CONTENT, failure(delete, new StringReader(""), 204));
        assertTrue(delete.code204IsSuccess(true).handleResponse(new StringReader(""), 204) instanceof ScpEmptyResponse);
        // A 200 without a body has no object to give for a response type with fields.
        assertNull(new ResponseParserBusiness<ScpBGetDeviceResponse>(ScpBGetDeviceResponse.class).handleResponse(new StringReader(""), 200));
    }

    @Test
    public void unreadableBody_isAParsingConnectionOrCancelError() {
        // JSON cut off mid-token is JSON_PARSING_ERROR.
        assertEquals(ErrorReasonType.JSON_PARSING_ERROR, failure(publicParser(), new StringReader("{\"success\":tr"), 200));
        assertEquals(ErrorReasonType.CONNECTION_ERROR, failure(publicParser(), new FailingReader(new IOException("reset")), 200));
        // InterruptedIOException is a subclass of IOException, yet it becomes CANCELLED rather
        // than CONNECTION_ERROR, so the parser tells the subclass apart.
        assertEquals(ErrorReasonType.CANCELLED, failure(publicParser(), new FailingReader(new InterruptedIOException("timeout")), 200));
    }

    @Test
    public void business500_readsTheServerCodeOrFallsBackToAGenericError() {
        ResponseParserBusiness<ScpBGetDeviceResponse> parser = new ResponseParserBusiness<ScpBGetDeviceResponse>(ScpBGetDeviceResponse.class);
        // On HTTP 500 the business body's code string is mapped to a reason, E1000U0023 to
        // SCP_JOB_NOT_FOUND; a body that is not JSON falls back to INVALID_SERVER_RESPONSE, not a
        // parsing error.
        assertEquals(ErrorReasonType.SCP_JOB_NOT_FOUND, failure(parser, new StringReader("{\"code\":\"E1000U0023\",\"message\":\"gone\"}"), 500));
        assertEquals(ErrorReasonType.INVALID_SERVER_RESPONSE, failure(parser, new StringReader("<html>oops</html>"), 500));
    }

    @Test
    public void valueOfTheWrongType_failsOnlyInStrictMode() throws Exception {
        // agentCount holds a string where a number is expected, while the other counts are
        // well-formed.
        String body = "{\"success\":true,\"agentCount\":\"many\",\"friendAgentCount\":1,\"maxAgentCount\":5}";
        ResponseParserPublic<ScpPGetAgentCountResponse> parser =
                new ResponseParserPublic<ScpPGetAgentCountResponse>(ScpPGetAgentCountResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER);
        ScpPGetAgentCountResponse lenient = parser.handleResponse(new StringReader(body), 200);
        // Lenient mode leaves the bad field at 0 and still reads the others, here maxAgentCount 5.
        assertEquals(0, lenient.agentCount());
        assertEquals(5, lenient.maxAgentCount());
        // Strict JSON is SDK-wide state, so finally sets it back to false for other tests even
        // when the assertion fails.
        ScpSDK.SetStrictJson(true);
        try {
            assertEquals(ErrorReasonType.INVALID_SERVER_RESPONSE, failure(parser, new StringReader(body), 200));
        }
        finally {
            ScpSDK.SetStrictJson(false);
        }
    }

    /**
     * Every read throws the given exception, so the parser fails at its first read of the body.
     */
    static class FailingReader extends Reader {
        final IOException error;

        FailingReader(IOException error) {
            this.error = error;
        }

        @Override
        public int read(char[] cbuf, int off, int len) throws IOException {
            throw error;
        }

        @Override
        public void close() {
        }
    }
}
