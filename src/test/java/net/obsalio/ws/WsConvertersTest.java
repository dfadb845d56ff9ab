/*
 * Checks how the shallow merge, morph and overlay converters treat a target's fields that the
 * source leaves unset. It also checks that the deep variants copy through JSON into the target's
 * class, and that SerializableSupport carries values through Java serialization. Each test builds
 * its own source() and target(), so no test sees another's changes.
 */
package net.obsalio.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.converters.merge.MergeSupport;
import net.obsalio.ws.converters.morph.MorphSupport;
import net.obsalio.ws.converters.overlay.OverlaySupport;
import net.obsalio.ws.converters.serializable.SerializableSupport;
import net.obsalio.ws.v1.xmpp.xmppservers.CreateXmppServerParams;
import net.obsalio.ws.v1.xmpp.xmppservers.GlobalXmppServer;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppServersPostWSReturn;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppUses;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppWebsocketTransport;

import org.junit.Test;

/**
 * The merge, morph, overlay and serializable converters.
 */
public class WsConvertersTest {

    /**
     * Sets only the pattern and friends and leaves every other field null; the tests tell the
     * converters apart by what happens to those unset fields.
     */
    private static CreateXmppServerParams source() {
        final CreateXmppServerParams source = new CreateXmppServerParams();
        source.presenceStatusMessagePattern = "away";
        source.friends = Arrays.asList("b@example.org");
        return source;
    }

    /**
     * The target has its own id, pattern and enabled flag, so each assertion can tell whether a
     * value came from the source or survived from the target.
     */
    private static GlobalXmppServer target() {
        final GlobalXmppServer target = new GlobalXmppServer();
        target.id = 7;
        target.presenceStatusMessagePattern = "busy";
        target.enabled = Boolean.TRUE;
        return target;
    }

    @Test
    public void mergeCopiesTheSourcesValuesAndKeepsTheRest() {
        // The source's set values overwrite the target's fields and the rest stay: "busy" becomes
        // "away", while id 7 and enabled TRUE remain.
        final GlobalXmppServer merged = MergeSupport.shallowMerge(source(), target());
        assertEquals("away", merged.presenceStatusMessagePattern);
        assertEquals(Arrays.asList("b@example.org"), merged.friends);
        assertEquals(Boolean.TRUE, merged.enabled);
        assertEquals(Integer.valueOf(7), merged.id);
    }

    @Test
    public void morphClearsWhatTheSourceLacks() {
        // After a morph, the target holds only what the source supplies: both id and enabled end
        // up null.
        final GlobalXmppServer morphed = MorphSupport.shallowMorph(source(), target());
        assertEquals("away", morphed.presenceStatusMessagePattern);
        assertNull(morphed.enabled);
        assertNull(morphed.id);
    }

    @Test
    public void overlayClearsOnlyTheFieldsTheSourceHas() {
        // Overlay sits between merge and morph: enabled is cleared, but id 7 survives.
        final GlobalXmppServer overlaid = OverlaySupport.shallowOverlay(source(), target());
        assertEquals("away", overlaid.presenceStatusMessagePattern);
        assertNull(overlaid.enabled);
        assertEquals(Integer.valueOf(7), overlaid.id);
    }

    @Test
    public void deepMergeAndMorphCopyThroughJsonIntoTheTargetsClass() {
        // The source is a full server with a transport, and the target is of a different class
        // that holds only enabledUses.
        final GlobalXmppServer source = target();
        final XmppWebsocketTransport transport = new XmppWebsocketTransport();
        transport.baseUrl = "wss://127.0.0.1/ws";
        source.transport = transport;
        final CreateXmppServerParams target = new CreateXmppServerParams();
        target.enabledUses = Collections.singletonList(XmppUses.XU_UNIFIED_PROTOCOL);

        final CreateXmppServerParams merged = MergeSupport.deepMerge(source, target);
        assertEquals("busy", merged.presenceStatusMessagePattern);
        assertEquals("wss://127.0.0.1/ws", ((XmppWebsocketTransport) merged.transport).baseUrl);
        // The transport is a new object rather than the source's own instance, so later changes to
        // the source don't reach the result.
        assertNotSame(transport, merged.transport);
        // The merge keeps the target's enabledUses, which the source does not set.
        assertEquals(Collections.singletonList(XmppUses.XU_UNIFIED_PROTOCOL), merged.enabledUses);

        // The deep morph clears enabledUses, the one value the source lacks.
        assertNull(MorphSupport.deepMorph(source, target).enabledUses);
    }

    @Test
    public void serializableCarriesTheValueThroughJavaSerialization() throws IOException {
        // The unknown top-level "extra" field tests that unknown fields also survive
        // serialization.
        final XmppServersPostWSReturn reply = JsonSupport.createFromJsonString(XmppServersPostWSReturn.class,
                "{\"body\":{\"id\":3,\"transport\":{\"ws.v1.xmpp.xmppservers.XmppWebsocketTransport\":"
                        + "{\"baseUrl\":\"wss://127.0.0.1/ws\"}}},\"extra\":[true]}", null, null);
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            SerializableSupport.convertToStream(reply, out);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            final XmppServersPostWSReturn back = SerializableSupport.createFromStream(in);
            // Comparing the JSON trees covers the body, the transport union and the extra field in
            // one check.
            assertEquals(JsonSupport.convertToJsonNode(reply), JsonSupport.convertToJsonNode(back));
        }
    }

    @Test
    public void serializableCarriesAValueWhoseJsonPassesSixtyFourKilobytes() throws IOException {
        final GlobalXmppServer server = target();
        // 5000 names of 35 characters each, with their quotes and commas, give about 190,000
        // characters of JSON. That is well past the 65,535-byte limit of a single modified-UTF-8
        // string in Java serialization.
        server.friends = Collections.nCopies(5000, "friend-with-a-long-name@example.org");
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            SerializableSupport.convertToStream(server, out);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            final GlobalXmppServer back = SerializableSupport.createFromStream(in);
            assertEquals(server.friends, back.friends);
        }
    }
}
