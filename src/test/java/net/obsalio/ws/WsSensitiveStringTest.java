/*
 * Round-trips a sensitive string through JSON and checks that neither the JSON text nor any
 * toString shows the value, while getString returns it. It then checks that undecodable or too
 * long text is reported and dropped, without the value appearing in the messages.
 */
package net.obsalio.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppServer;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppSimpleCredentials;

import org.junit.Test;

/**
 * Sensitive strings reach the caller but are never printed, nor written in plain text.
 */
public class WsSensitiveStringTest {

    /**
     * The non-ASCII letter makes the round trip cover more than ASCII.
     */
    private static final String SECRET = "s3cret-pässword";

    @Test
    public void roundTripsWithoutShowingTheValue() throws IOException {
        final XmppSimpleCredentials credentials = new XmppSimpleCredentials();
        credentials.password = SensitiveStringWrapper.create(SECRET);

        final String json = JsonSupport.convertToJsonString(credentials);
        // The JSON is the failure message, so a failing run shows what was written.
        assertFalse(json, json.contains(SECRET));
        assertFalse(credentials.toString().contains(SECRET));
        assertFalse(credentials.password.toString().contains(SECRET));

        final XmppSimpleCredentials back = JsonSupport.createFromJsonString(XmppSimpleCredentials.class, json, null,
                null);
        assertEquals(SECRET, back.password.getString());
    }

    @Test
    public void reportsAValueThatCannotBeDecodedOrIsTooLong() throws IOException {
        // 256 characters: writing accepts them, and only reading reports them as too long.
        final char[] tooLong = new char[256];
        java.util.Arrays.fill(tooLong, 'x');
        final XmppServer server = new XmppServer();
        server.jid = SensitiveStringWrapper.create(new String(tooLong));
        final String tooLongJson = JsonSupport.convertToJsonString(server);

        final List<String> errors = new ArrayList<>();
        // Text that is not Base64 cannot be decoded, so the field stays null.
        assertNull(JsonSupport.createFromJsonString(XmppSimpleCredentials.class, "{\"password\":\"not base64!\"}",
                errors, null).password);
        assertNull(JsonSupport.createFromJsonString(XmppServer.class, tooLongJson, errors, null).jid);
        // There is one message per bad field, with the same list collecting both.
        assertEquals(2, errors.size());
        // The messages must not carry the rejected value.
        assertFalse(errors.toString().contains(new String(tooLong)));
    }
}
