/*
 * Checks JSON parsing of an XmppServersPostWSReturn and writing it back. It covers unknown fields
 * surviving the round trip, and values of the wrong kind or too long being left out and reported
 * in the error list. Text that is not JSON must raise an IOException instead.
 */
package net.obsalio.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppServersPostWSReturn;

import org.junit.Test;

/**
 * Parsing web-service JSON into its v1 type and writing it back.
 */
public class WsJsonRoundTripTest {

    /**
     * The reply has known body fields, an unknown "vendorNote" in the body and an unknown
     * top-level "trailer", so the write-back must keep both.
     */
    private static final String REPLY = "{\"requestOptions\":{\"returnStatus\":true},\"contentFilter\":[\"body\"],"
            + "\"body\":{\"id\":7,\"presenceStatusMessage\":\"online\",\"friends\":[\"a@example.org\"],"
            + "\"enabled\":false,\"vendorNote\":{\"level\":[1,2]}},\"trailer\":\"kept\"}";

    @Test
    public void parsesIntoTheTypeAndWritesBackUnchangedWithUnknownFields() throws IOException {
        final List<String> errors = new ArrayList<>();
        final XmppServersPostWSReturn reply = JsonSupport.createFromJsonString(XmppServersPostWSReturn.class, REPLY,
                errors, null);

        assertTrue(errors.isEmpty());
        assertEquals(Integer.valueOf(7), reply.body.id);
        assertEquals(Arrays.asList("a@example.org"), reply.body.friends);
        assertEquals(Boolean.FALSE, reply.body.enabled);
        // Unknown fields keep their value, readable through getStringRepresentation.
        assertEquals("kept", reply.extraFields.get("trailer").getStringRepresentation());
        assertEquals(JsonSupport.readTree(REPLY), JsonSupport.readTree(JsonSupport.convertToJsonString(reply)));
    }

    @Test
    public void reportsValuesOfTheWrongKindAndLeavesThemOut() throws IOException {
        final List<String> errors = new ArrayList<>();
        // id is a string and friends a single string instead of a list. Both are left null, with
        // one error each and the error about id first, while enabled keeps its value because it
        // has the right kind.
        final XmppServersPostWSReturn reply = JsonSupport.createFromJsonString(XmppServersPostWSReturn.class,
                "{\"body\":{\"id\":\"seven\",\"enabled\":true,\"friends\":\"a@example.org\"}}", errors, null);

        assertNull(reply.body.id);
        assertNull(reply.body.friends);
        assertEquals(Boolean.TRUE, reply.body.enabled);
        assertEquals(2, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("\"id\""));
    }

    @Test
    public void rejectsStringsBeyondTheirMaximumLength() throws IOException {
        final List<String> errors = new ArrayList<>();
        // 257 characters is over the maximum length allowed for presenceStatusMessage, so the
        // value is dropped and one error is reported.
        final char[] tooLong = new char[257];
        Arrays.fill(tooLong, 'x');
        final XmppServersPostWSReturn reply = JsonSupport.createFromJsonString(XmppServersPostWSReturn.class,
                "{\"body\":{\"presenceStatusMessage\":\"" + new String(tooLong) + "\"}}", errors, null);

        assertNull(reply.body.presenceStatusMessage);
        assertEquals(1, errors.size());
    }

    @Test
    public void failsOnTextThatIsNoJson() {
        // Truncated JSON and an empty string must both throw IOException rather than return a
        // value; no error list is passed.
        for (final String text : new String[] {"{\"body\":", ""}) {
            try {
                JsonSupport.createFromJsonString(XmppServersPostWSReturn.class, text, null, null);
                fail("no exception for: " + text);
            } catch (final IOException expected) {
                // the caller handles it
            }
        }
    }
}
