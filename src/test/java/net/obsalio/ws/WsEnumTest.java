/*
 * Checks that enum constants are written and read by their wire value rather than their Java name.
 * It also checks that an unknown value is reported for a closed enum, but kept and written back
 * unchanged for an extensible one.
 */
package net.obsalio.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.appmgtext.apps.AppInstallState;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppServersPostWSReturn;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppUses;

import org.junit.Test;

/**
 * Enumerations travel by their wire value.
 */
public class WsEnumTest {

    @Test
    public void convertsEnumsByTheirWireValue() throws IOException {
        // The Java name is AIS_INSTALLED, but the JSON holds "aisInstalled".
        assertEquals("\"aisInstalled\"", JsonSupport.convertToJsonString(AppInstallState.AIS_INSTALLED));
        assertSame(AppInstallState.AIS_UPDATING,
                JsonSupport.createFromJsonString(AppInstallState.class, "\"aisUpdating\"", null, null));
        assertSame(SupportedFlag.SF_TRUE, JsonSupport.createFromJsonString(SupportedFlag.class, "\"sfTrue\"", null, null));
    }

    @Test
    public void reportsAnUnknownValueOfAClosedEnum() throws IOException {
        final List<String> errors = new ArrayList<>();
        // The Java name is not a wire value, so the parse gives null and adds exactly one error.
        assertNull(JsonSupport.createFromJsonString(AppInstallState.class, "\"AIS_INSTALLED\"", errors, null));
        assertEquals(1, errors.size());
    }

    @Test
    public void keepsAnUnknownValueOfAnExtensibleEnum() throws IOException {
        // "xuNotYetKnown" is not a known XmppUses value, yet it must be kept in its place in the
        // list.
        final String json = "{\"body\":{\"enabledUses\":[\"xuUnifiedProtocol\",\"xuNotYetKnown\"]}}";
        final XmppServersPostWSReturn reply = JsonSupport.createFromJsonString(XmppServersPostWSReturn.class, json,
                null, null);

        assertSame(XmppUses.XU_UNIFIED_PROTOCOL, reply.body.enabledUses.get(0));
        // The unknown value is still held as an element and keeps its wire text.
        assertEquals("xuNotYetKnown", reply.body.enabledUses.get(1).getJsonString());
        // Writing back must reproduce the input, unknown value included.
        assertEquals(JsonSupport.readTree(json), JsonSupport.convertToJsonNode(reply));
    }
}
