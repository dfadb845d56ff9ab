package net.obsalio.ws.v1.scanner.scanjobfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.EmailParams;
import net.obsalio.ws.v1.Orientation;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.scanner.OriginalSizeDetectionError;

import org.junit.Test;

/**
 * The scanner's capability reply, the scan job parameters and the create-job reply, as the scanlet
 * reads and writes them.
 */
public class ScanJobJsonTest {

    private static final String CAPS_REPLY = "{\"body\":{\"capabilities\":{"
            + "\"flatbedOriginalSizeCap\":{\"explicitSizeRangeCap\":{"
            + "\"heightRange\":{\"lowBound\":10000,\"highBound\":355600},"
            + "\"widthRange\":{\"lowBound\":10000,\"highBound\":215900}}},"
            + "\"scanPlexCap\":[\"pSimplex\",\"pDuplexLeb\",\"pDuplexSeb\"],"
            + "\"colorModeCap\":[\"cmFullColor\",\"cmGray\"],"
            + "\"originalOrientationCap\":[\"oUpright\",\"oSideways\"],"
            + "\"dpiCap\":[{\"crossFeedDirection\":200,\"feedDirection\":200},"
            + "{\"crossFeedDirection\":300,\"feedDirection\":300}],"
            + "\"multiPageCap\":\"sfFalse\",\"singleSegmentOnlyCap\":\"sfTrue\","
            + "\"storageDestinationsCap\":{\"documentFormatCap\":[\"image/jpeg\"],\"multiPageCap\":\"sfFalse\"},"
            + "\"emailDestinationsCap\":{\"documentFormatCap\":[\"application/pdf\",\"image/png\"],"
            + "\"multiPageCap\":\"sfTrue\"},"
            + "\"darknessCap\":{\"lowBound\":0,\"highBound\":100}}}}";

    @Test
    public void capabilityReplyReadsAsTheScannerUsesItAndWritesBackUnchanged() throws Exception {
        final List<String> errors = new ArrayList<>();
        final ScanJobFactoryGetWSReturn reply = JsonSupport.createFromJsonString(ScanJobFactoryGetWSReturn.class,
                CAPS_REPLY, errors, null);

        assertTrue(errors.toString(), errors.isEmpty());
        final CreateScanJobParamCaps caps = reply.body.capabilities;
        assertEquals(Arrays.asList(ColorMode.CM_FULL_COLOR, ColorMode.CM_GRAY), caps.colorModeCap);
        assertTrue(caps.scanPlexCap.contains(Plex.P_DUPLEX_SEB));
        assertEquals(Arrays.asList(Orientation.O_UPRIGHT, Orientation.O_SIDEWAYS), caps.originalOrientationCap);
        assertEquals(300, caps.dpiCap.get(1).feedDirection.intValue());
        assertEquals(SupportedFlag.SF_FALSE, caps.multiPageCap);
        assertEquals(SupportedFlag.SF_TRUE, caps.singleSegmentOnlyCap);
        assertEquals(SupportedFlag.SF_TRUE, caps.emailDestinationsCap.multiPageCap);
        assertTrue(caps.emailDestinationsCap.documentFormatCap.contains("image/png"));
        assertTrue(caps.storageDestinationsCap.documentFormatCap.contains("image/jpeg"));
        assertEquals(355600, caps.flatbedOriginalSizeCap.explicitSizeRangeCap.heightRange.highBound.intValue());
        // a capability without a field here is kept as an extra field
        assertTrue(caps.extraFields.containsKey("darknessCap"));
        assertEquals(JsonSupport.readTree(CAPS_REPLY), JsonSupport.readTree(JsonSupport.convertToJsonString(reply)));
    }

    private static final String PARAMS = "{\"originalSize\":{\"explicitSize\":{\"height\":210000,\"width\":297000}},"
            + "\"scanPlex\":\"pDuplexLeb\",\"colorMode\":\"cmGray\",\"originalOrientation\":\"oSideways\","
            + "\"docParams\":{\"documentFormat\":\"application/pdf\",\"multiPage\":true},"
            + "\"dpi\":{\"crossFeedDirection\":300,\"feedDirection\":300},"
            + "\"emailDestinations\":[{\"to\":[\"a@example.org\"],\"from\":\"me@example.org\",\"subject\":\"Scan\","
            + "\"documentFormat\":\"application/pdf\",\"imageResolution\":{\"crossFeedDirection\":300,"
            + "\"feedDirection\":300},\"imageColorMode\":\"cmGray\"}]}";

    @Test
    public void jobParametersAsTheScanletSetsThemGoToJsonAndBack() throws Exception {
        final List<String> errors = new ArrayList<>();
        final CreateScanJobParams params = JsonSupport.createFromJsonString(CreateScanJobParams.class, PARAMS,
                errors, null);

        assertTrue(errors.toString(), errors.isEmpty());
        assertEquals(297000, params.originalSize.explicitSize.width.intValue());
        assertEquals(Orientation.O_SIDEWAYS, params.originalOrientation);
        assertEquals(Boolean.TRUE, params.docParams.multiPage);
        final EmailParams email = params.emailDestinations.get(0);
        assertEquals(Arrays.asList("a@example.org"), email.to);
        assertEquals(ColorMode.CM_GRAY, email.imageColorMode);
        assertEquals(300, email.imageResolution.crossFeedDirection.intValue());
        assertEquals(JsonSupport.readTree(PARAMS), JsonSupport.readTree(JsonSupport.convertToJsonString(params)));
    }

    @Test
    public void createJobReplyStatusesReadAsTheirStatusTypes() throws Exception {
        final String reply = "{\"status\":["
                + "{\"ws.v1.scanner.scanjobfactory.ScanJobCapExceeded\":{\"exceeded\":{\"dpi\":"
                + "{\"crossFeedDirection\":1200,\"feedDirection\":1200}}}},"
                + "{\"ws.v1.scanner.scanjobfactory.ScanJobDestinationProblem\":{\"destination\":"
                + "{\"ws.v1.EmailParams\":{\"to\":[\"a@example.org\"]}}}},"
                + "{\"ws.v1.scanner.OriginalSizeDetectionError\":{}}]}";
        final List<String> errors = new ArrayList<>();
        final ScanJobFactoryCreateJobPostWSReturn r = JsonSupport.createFromJsonString(
                ScanJobFactoryCreateJobPostWSReturn.class, reply, errors, null);

        assertTrue(errors.toString(), errors.isEmpty());
        final List<CreateScanJobStatus> status = r.status;
        assertEquals(1200, ((ScanJobCapExceeded) status.get(0)).exceeded.dpi.feedDirection.intValue());
        final ScanJobDestinationProblem problem = (ScanJobDestinationProblem) status.get(1);
        assertEquals(Arrays.asList("a@example.org"), ((EmailParams) problem.destination).to);
        assertSame(OriginalSizeDetectionError.class, status.get(2).getClass());
        assertEquals(JsonSupport.readTree(reply), JsonSupport.readTree(JsonSupport.convertToJsonString(r)));
    }
}
