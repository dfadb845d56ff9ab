/*
 * Reads a PointInTime field from JSON text through JsonSupport. It checks the instant, the offset
 * that is kept with it, that writing gives back the same text, and how text that is no date is
 * reported.
 */
package net.obsalio.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.CardInfo;

import org.junit.Test;

/**
 * Dates (PointInTime) in their ISO 8601 wire form.
 */
public class WsPointInTimeTest {

    @Test
    public void readsTheInstantAndOffsetAndWritesThemBack() throws IOException {
        final String json = "{\"timeRead\":\"2024-05-01T10:15:30.250+02:00\"}";
        final CardInfo card = JsonSupport.createFromJsonString(CardInfo.class, json, null, null);

        // 10:15:30.250 at +02:00 is 08:15:30.250 UTC. 2024-05-01T00:00Z is 1714521600 s; adding
        // 29730 s gives 1714551330 s, and times 1000 plus 250 gives these milliseconds.
        assertEquals(1714551330250L, card.timeRead.instant);
        // The offset is kept apart from the instant: +02:00 is 2 × 3600 × 1000 = 7,200,000 ms.
        assertEquals(2 * 3600 * 1000, card.timeRead.timeZone.getOffset(card.timeRead.instant));
        // Comparing trees ignores spacing, but the milliseconds and the +02:00 offset must be
        // written back as read.
        assertEquals(JsonSupport.readTree(json), JsonSupport.convertToJsonNode(card));
    }

    @Test
    public void readsTextWithoutMilliseconds() throws IOException {
        final CardInfo card = JsonSupport.createFromJsonString(CardInfo.class, "{\"timeRead\":\"2024-05-01T08:15:30Z\"}",
                null, null);
        // This is the same instant as above with no fraction, so the last three digits are 0.
        assertEquals(1714551330000L, card.timeRead.instant);
    }

    @Test
    public void reportsTextThatIsNoDate() throws IOException {
        final List<String> errors = new ArrayList<>();
        final CardInfo card = JsonSupport.createFromJsonString(CardInfo.class, "{\"timeRead\":\"yesterday\"}", errors,
                null);
        // Bad text leaves the field null instead of failing the whole read, and adds exactly one
        // message.
        assertNull(card.timeRead);
        assertEquals(1, errors.size());
    }
}
