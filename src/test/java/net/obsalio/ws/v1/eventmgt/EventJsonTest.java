/*
 * Reads an Event whose eventContent is a union keyed by the event class's identifier. It checks
 * that the key picks ExtConfigChangedEv with its fields set and no errors, and that writing it
 * back gives the same tree.
 */
package net.obsalio.ws.v1.eventmgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.appmgtext.configs.config.ExtConfigChangedEv;

import org.junit.Test;

public class EventJsonTest {

    @Test
    public void eventContentParsesToItsEventClass() throws Exception {
        final String json = "{\"eventContent\":{\"ws.v1.appmgtext.configs.config.ExtConfigChangedEv\":"
                + "{\"configSchemaId\":\"10394_abc\",\"configId\":5}}}";
        final List<String> errors = new ArrayList<>();
        final Event event = JsonSupport.createFromJsonString(Event.class, json, errors, null);

        assertTrue(errors.toString(), errors.isEmpty());
        // The field's declared type is the union, so only the key decides the class.
        assertTrue(event.eventContent instanceof ExtConfigChangedEv);
        assertEquals("10394_abc", ((ExtConfigChangedEv) event.eventContent).configSchemaId);
        // The content is written back under the same key.
        assertEquals(JsonSupport.readTree(json), JsonSupport.readTree(JsonSupport.convertToJsonString(event)));
    }
}
