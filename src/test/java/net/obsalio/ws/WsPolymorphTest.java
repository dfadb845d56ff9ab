/*
 * Checks how a list of union values travels. Each element is an object with one key, the member's
 * identifier, whose value holds that member's fields. Writing picks the key from the element's
 * class and reading picks the class from the key. An entry that fits no member is reported and
 * left null in its place.
 */
package net.obsalio.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.xmpp.xmppservers.CreateXmppServerParams;
import net.obsalio.ws.v1.xmpp.xmppservers.CreateXmppServerStatus;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppCreateCapExceeded;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppCreateConflict;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppServersPostWSReturn;

import org.junit.Test;

/**
 * Union ("polymorph") values: {"&lt;id&gt;": {...}} in both directions.
 */
public class WsPolymorphTest {

    /**
     * The identifiers are the member classes' names without the leading net.obsalio segment.
     */
    private static final String CONFLICT = "ws.v1.xmpp.xmppservers.XmppCreateConflict";
    private static final String CAP_EXCEEDED = "ws.v1.xmpp.xmppservers.XmppCreateCapExceeded";

    @Test
    public void writesAndReadsEachMemberUnderItsIdentifier() throws IOException {
        final XmppServersPostWSReturn reply = new XmppServersPostWSReturn();
        final XmppCreateConflict conflict = new XmppCreateConflict();
        conflict.conflicting = new CreateXmppServerParams();
        conflict.conflicting.enabled = Boolean.TRUE;
        // The explicit type argument makes the list's element type the union type rather than a
        // type inferred from the two members.
        reply.status = Arrays.<CreateXmppServerStatus>asList(conflict, new XmppCreateCapExceeded());

        final String json = JsonSupport.convertToJsonString(reply);
        // A member with no fields set still gets its key, with {} as its value. Trees are
        // compared, so key order and spacing don't matter.
        assertEquals(JsonSupport.readTree("{\"status\":[{\"" + CONFLICT + "\":{\"conflicting\":{\"enabled\":true}}},"
                + "{\"" + CAP_EXCEEDED + "\":{}}]}"), JsonSupport.readTree(json));

        final XmppServersPostWSReturn back = JsonSupport.createFromJsonString(XmppServersPostWSReturn.class, json,
                null, null);
        // The cast only works if reading chose XmppCreateConflict from the first key.
        assertEquals(Boolean.TRUE, ((XmppCreateConflict) back.status.get(0)).conflicting.enabled);
        assertTrue(back.status.get(1) instanceof XmppCreateCapExceeded);
    }

    @Test
    public void reportsUnknownAndForeignMembersAndObjectsWithSeveralKeys() throws IOException {
        final List<String> errors = new ArrayList<>();
        // There are four entries: an identifier no class has, a class that is not a member of this
        // union, an object with two keys, and one valid entry.
        final XmppServersPostWSReturn reply = JsonSupport.createFromJsonString(XmppServersPostWSReturn.class,
                "{\"status\":[{\"ws.v1.NoSuchStatus\":{}},"
                        + "{\"ws.v1.xmpp.xmppservers.XmppSimpleCredentials\":{}},"
                        + "{\"" + CONFLICT + "\":{},\"" + CAP_EXCEEDED + "\":{}},"
                        + "{\"" + CAP_EXCEEDED + "\":{}}]}", errors, null);

        // Each bad entry keeps its slot as null, so later entries keep their positions, and the
        // valid fourth entry is still read.
        assertNull(reply.status.get(0));
        assertNull(reply.status.get(1));
        assertNull(reply.status.get(2));
        assertTrue(reply.status.get(3) instanceof XmppCreateCapExceeded);
        // There is one message for each of the three bad entries.
        assertEquals(3, errors.size());
    }
}
