package net.obsalio.ws.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;

import org.junit.Test;

/**
 * The job enumerations by their wire strings, as the SSP attributes classes turn them into JSON and
 * back.
 */
public class WireValuesTest {

    @Test
    public void enumerationsWithAFixedSetReadOnlyTheirWireValues() throws Exception {
        assertEquals("\"cmFullColor\"", JsonSupport.convertToJsonString(ColorMode.CM_FULL_COLOR));
        assertEquals("\"pDuplexLeb\"", JsonSupport.convertToJsonString(Plex.P_DUPLEX_LEB));
        assertSame(Plex.P_DUPLEX_CALENDAR, JsonSupport.createFromJsonString(Plex.class, "\"pDuplexCalendar\"",
                null, null));
        assertSame(DataSourceKind.DSK_STORAGE, JsonSupport.createFromJsonString(DataSourceKind.class,
                "\"dskStorage\"", null, null));

        final List<String> errors = new ArrayList<>();
        assertNull(JsonSupport.createFromJsonString(ColorMode.class, "\"cmSepia\"", errors, null));
        assertNull(JsonSupport.createFromJsonString(ColorMode.class, "\"CM_BLACK\"", errors, null));
        assertEquals(2, errors.size());
    }

    @Test
    public void extensibleEnumerationsKeepValuesBeyondTheirConstants() throws Exception {
        assertEquals("\"ictPrintedPhoto\"",
                JsonSupport.convertToJsonString(ImageContentType.ICT_PRINTED_PHOTO));
        assertEquals("\"saAdminSettingManage\"",
                JsonSupport.convertToJsonString(SimpleAuthority.SA_ADMIN_SETTING_MANAGE));
        assertSame(SimplePlex.SP_DUPLEX,
                JsonSupport.createFromJsonString(SimplePlex.class, "\"spDuplex\"", null, null));
        assertSame(MediaSizeType.MST_LEDGER_SEF,
                JsonSupport.createFromJsonString(MediaSizeType.class, "\"mstLedgerSef\"", null, null));

        final MediaSize size = JsonSupport.createFromJsonString(MediaSize.class, "{\"sizeType\":\"mstA5Sef\"}",
                new ArrayList<String>(), null);
        assertSame(MediaSizeType.find("mstA5Sef"), size.sizeType);
        assertEquals("{\"sizeType\":\"mstA5Sef\"}", JsonSupport.convertToJsonString(size));
    }
}
