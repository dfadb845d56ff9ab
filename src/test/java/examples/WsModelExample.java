/*
 * Runs the web-service model end to end from main and prints each result. One reply string is
 * parsed into XmppServersPostWSReturn, with problems collected in a list, and written back. Its
 * tree is then compared with the input. The parsed reply is reused for the union listing, the deep
 * merge and the serialization round trip, so that first parse must succeed. The enum, time,
 * sensitive-string and shallow-converter sections each build their own small values. Each shallow
 * converter gets a fresh target from target().
 */
package examples;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.converters.merge.MergeSupport;
import net.obsalio.ws.converters.morph.MorphSupport;
import net.obsalio.ws.converters.overlay.OverlaySupport;
import net.obsalio.ws.converters.serializable.SerializableSupport;
import net.obsalio.ws.v1.appmgtext.apps.AppInstallState;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.CardInfo;
import net.obsalio.ws.v1.xmpp.xmppservers.CreateXmppServerParams;
import net.obsalio.ws.v1.xmpp.xmppservers.CreateXmppServerStatus;
import net.obsalio.ws.v1.xmpp.xmppservers.GlobalXmppServer;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppServersPostWSReturn;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppSimpleCredentials;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppWebsocketTransport;

/**
 * Example of the web-service model's public calls: parses WS JSON into v1 types and writes it back, with unions,
 * enums, dates and sensitive strings, and runs the merge, morph, overlay and serializable converters.
 * Run: mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=examples.WsModelExample
 */
public final class WsModelExample {

    /**
     * The class holds only static code and is never instantiated.
     */
    private WsModelExample() {
    }

    public static void main(final String[] args) throws Exception {
        // The reply carries two status union members, each keyed by its qualified type name, a
        // transport union member, an enum wire value, and the unknown fields "vendorNote" in the
        // body and "trailer" at the top level.
        final String json = "{\"requestOptions\":{\"returnStatus\":true},"
                + "\"status\":[{\"ws.v1.xmpp.xmppservers.XmppCreateConflict\":{\"conflicting\":{\"enabled\":true}}},"
                + "{\"ws.v1.xmpp.xmppservers.XmppCreateCapExceeded\":{\"exceeded\":{\"friends\":[\"a@example.org\"]}}}],"
                + "\"body\":{\"id\":7,"
                + "\"transport\":{\"ws.v1.xmpp.xmppservers.XmppWebsocketTransport\":{\"baseUrl\":\"wss://127.0.0.1/ws\"}},"
                + "\"enabledUses\":[\"xuUnifiedProtocol\"],\"vendorNote\":{\"level\":[1,2]}},\"trailer\":\"kept\"}";

        System.out.println("== parse and write back");
        // Problems with single values are added to this list while parsing goes on, rather than
        // stopping the parse.
        final List<String> errors = new ArrayList<>();
        final XmppServersPostWSReturn reply = JsonSupport.createFromJsonString(XmppServersPostWSReturn.class, json,
                errors, null);
        System.out.println("errors: " + errors);
        System.out.println("body.id: " + reply.body.id + ", enabledUses: " + reply.body.enabledUses);
        // The cast holds because the transport's JSON key selects XmppWebsocketTransport; a key
        // for another member would make it throw ClassCastException.
        System.out.println("body.transport: " + ((XmppWebsocketTransport) reply.body.transport).baseUrl);
        // Names the parser did not know are kept at both levels: "trailer" on the reply and
        // "vendorNote" on the body.
        System.out.println("unknown fields kept: " + reply.extraFields.keySet() + " and " + reply.body.extraFields.keySet());
        final String back = JsonSupport.convertToJsonString(reply);
        System.out.println("written back: " + back);
        // Trees are compared instead of strings, so key order and whitespace don't affect the
        // result.
        System.out.println("same JSON: " + JsonSupport.readTree(json).equals(JsonSupport.readTree(back)));

        System.out.println("== union");
        // Each status element's concrete class is the one its key in the JSON named.
        for (final CreateXmppServerStatus status : reply.status) {
            System.out.println("status member: " + status.getClass().getSimpleName());
        }
        final List<String> unionErrors = new ArrayList<>();
        // A union key that names no known member, parsed with its own error list, so the output
        // shows what the parser made of it.
        final XmppServersPostWSReturn unknown = JsonSupport.createFromJsonString(XmppServersPostWSReturn.class,
                "{\"status\":[{\"ws.v1.NoSuchStatus\":{}}]}", unionErrors, null);
        System.out.println("unknown member: " + unknown.status + " " + unionErrors);

        System.out.println("== enum by wire value");
        // The Java constant AIS_INSTALLED is written as its wire value "aisInstalled", not as its
        // name.
        System.out.println(AppInstallState.AIS_INSTALLED.name() + " -> "
                + JsonSupport.convertToJsonString(AppInstallState.AIS_INSTALLED));
        // Parsing goes the other way, from the wire value to the constant.
        System.out.println("\"aisUpdating\" -> "
                + JsonSupport.createFromJsonString(AppInstallState.class, "\"aisUpdating\"", null, null).name());

        System.out.println("== point in time");
        // The time carries a +02:00 offset; the output shows the instant and the zone that were
        // kept, and the text they are written back as.
        final CardInfo card = JsonSupport.createFromJsonString(CardInfo.class,
                "{\"timeRead\":\"2024-05-01T10:15:30.250+02:00\"}", null, null);
        System.out.println("instant: " + card.timeRead.instant + ", zone: " + card.timeRead.timeZone.getID()
                + ", text: " + JsonSupport.createJSONFor(card.timeRead));

        System.out.println("== sensitive string");
        final XmppSimpleCredentials credentials = new XmppSimpleCredentials();
        credentials.password = SensitiveStringWrapper.create("s3cret");
        final String wire = JsonSupport.convertToJsonString(credentials);
        final XmppSimpleCredentials readBack = JsonSupport.createFromJsonString(XmppSimpleCredentials.class, wire, null,
                null);
        // Shows what printing the object reveals of the wrapped password.
        System.out.println("printed: " + readBack);
        // The password travels in plain text on the wire, and getString returns it unchanged to
        // the caller.
        System.out.println("the wire holds it in plain text: " + wire.contains("s3cret")
                + ", the caller reads it back: " + "s3cret".equals(readBack.password.getString()));

        System.out.println("== merge, morph, overlay");
        final CreateXmppServerParams source = new CreateXmppServerParams();
        source.presenceStatusMessagePattern = "away";
        source.friends = Arrays.asList("b@example.org");
        // Each converter gets its own target(), all with id 7, "busy" and enabled TRUE. As
        // WsConvertersTest checks, merge keeps id and enabled, morph clears both, and overlay
        // clears enabled but keeps id.
        System.out.println("merge:   " + MergeSupport.shallowMerge(source, target()));
        System.out.println("morph:   " + MorphSupport.shallowMorph(source, target()));
        System.out.println("overlay: " + OverlaySupport.shallowOverlay(source, target()));
        // The deep merge copies the parsed body into a new object of another class.
        System.out.println("deep merge: " + MergeSupport.deepMerge(reply.body, new CreateXmppServerParams()));

        System.out.println("== serializable");
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The reply goes into Java serialization through an in-memory buffer and is read back
            // from the same bytes.
            SerializableSupport.convertToStream(reply, out);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            final XmppServersPostWSReturn copy = SerializableSupport.createFromStream(in);
            // The copy is compared with the original as JSON trees, which covers the unions and
            // the unknown fields.
            System.out.println("read back: " + copy.getClass().getSimpleName() + ", same JSON: "
                    + JsonSupport.convertToJsonNode(copy).equals(JsonSupport.convertToJsonNode(reply)));
        }
    }

    /**
     * A target with id 7, pattern "busy" and enabled TRUE, matching WsConvertersTest.target(), so
     * the output can be checked against that test.
     */
    private static GlobalXmppServer target() {
        final GlobalXmppServer target = new GlobalXmppServer();
        target.id = 7;
        target.presenceStatusMessagePattern = "busy";
        target.enabled = Boolean.TRUE;
        return target;
    }
}
