/*
 * Reads a copier capability reply into CopyJobFactoryGetWSReturn and checks its enums, ranges,
 * sizes and defaults. It also checks that members the model has no field for are kept aside and
 * written back, so the tree comes out unchanged. A second test reads copy job parameters holding
 * values outside their limits and checks which fields are dropped and reported.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.MediaSizeType;
import net.obsalio.ws.v1.Plex;

import org.junit.Test;

/**
 * The copier's capability reply and the copy job parameters, as the copylet reads and writes them.
 */
public class CopyJobJsonTest {

    /**
     * Wire names such as cmFullColor and mstA4Sef map to enum constants. The modes member of
     * autoColorModesCap has no field in the model.
     */
    private static final String CAPS_REPLY = "{\"body\":{\"capabilities\":{"
            + "\"darknessCap\":{\"lowBound\":0,\"highBound\":100},"
            + "\"flatbedOriginalSizeCap\":{\"sizeCap\":[{\"sizeType\":\"mstA4Sef\"}]},"
            + "\"scanPlexCap\":[\"pSimplex\",\"pDuplexLeb\"],"
            + "\"imageContentCap\":[\"ictText\",\"ictPrintedPhoto\"],"
            + "\"colorModeCap\":[\"cmFullColor\",\"cmBlack\",\"cmAuto\"],"
            + "\"autoColorModesCap\":[{\"modes\":[\"cmFullColor\",\"cmGray\"]}],"
            + "\"docParamsCap\":{\"documentFormatCap\":[\"application/pdf\"]},"
            + "\"printPlexCap\":[\"pSimplex\",\"pDuplexSeb\"],"
            + "\"copiesCap\":{\"lowBound\":1,\"highBound\":99},"
            + "\"scaleHeightCap\":{\"lowBound\":25,\"highBound\":400},"
            + "\"scaleWidthCap\":{\"lowBound\":50,\"highBound\":200}},"
            + "\"defaults\":{\"originalSize\":{\"sizeType\":\"mstLetterSef\"},"
            + "\"colorMode\":\"cmBlack\",\"copies\":1}}}";

    @Test
    public void capabilityReplyReadsAsTheCopierUsesItAndWritesBackUnchanged() throws Exception {
        final List<String> errors = new ArrayList<>();
        final CopyJobFactoryGetWSReturn reply = JsonSupport.createFromJsonString(CopyJobFactoryGetWSReturn.class,
                CAPS_REPLY, errors, null);

        // The error list is the failure message, so a failing run shows what was reported.
        assertTrue(errors.toString(), errors.isEmpty());
        final CreateCopyJobParamCaps caps = reply.body.capabilities;
        // The list keeps the order of the wire array.
        assertEquals(Arrays.asList(ColorMode.CM_FULL_COLOR, ColorMode.CM_BLACK, ColorMode.CM_AUTO), caps.colorModeCap);
        assertEquals(Arrays.asList(Plex.P_SIMPLEX, Plex.P_DUPLEX_LEB), caps.scanPlexCap);
        assertEquals(Integer.valueOf(99), caps.copiesCap.highBound);
        assertEquals(400, caps.scaleHeightCap.highBound.intValue());
        assertEquals(50, caps.scaleWidthCap.lowBound.intValue());
        // sizeCap is reached through its getter here, not through a field.
        assertEquals(MediaSizeType.MST_A4_SEF, caps.flatbedOriginalSizeCap.getSizeCap().get(0).sizeType);
        assertEquals(MediaSizeType.MST_LETTER_SEF, reply.body.defaults.originalSize.sizeType);
        // members this model does not declare travel as extra fields
        assertTrue(caps.autoColorModesCap.get(0).extraFields.containsKey("modes"));
        // The round trip includes the extra fields, so nothing in the reply is lost.
        assertEquals(JsonSupport.readTree(CAPS_REPLY), JsonSupport.readTree(JsonSupport.convertToJsonString(reply)));
    }

    @Test
    public void valuesOutsideTheParameterLimitsAreReportedAndLeftOut() throws Exception {
        final List<String> errors = new ArrayList<>();
        // The limits come from the parameter type, not from the capabilities above: scaleWidth
        // 1000 is accepted although scaleWidthCap tops out at 200.
        final CreateCopyJobParams params = JsonSupport.createFromJsonString(CreateCopyJobParams.class,
                "{\"copies\":10000,\"scaleHeight\":0,\"scaleWidth\":1000,\"darkness\":50}", errors, null);

        // copies 10000 and scaleHeight 0 fall outside their limits and become null, while in-range
        // fields on the same object are still read.
        assertNull(params.copies);
        assertNull(params.scaleHeight);
        assertEquals(Integer.valueOf(1000), params.scaleWidth);
        assertEquals(Integer.valueOf(50), params.darkness);
        // There is one message per dropped field.
        assertEquals(2, errors.size());
    }
}
