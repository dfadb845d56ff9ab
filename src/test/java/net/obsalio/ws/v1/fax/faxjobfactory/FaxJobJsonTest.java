package net.obsalio.ws.v1.fax.faxjobfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.FaxNumberDestination;
import net.obsalio.ws.v1.FaxQuality;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.MediaSizeType;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

import org.junit.Test;

/**
 * The fax job parameters as the faxlet builds them, and the original sizes of its capability reply.
 */
public class FaxJobJsonTest {

    @Test
    public void jobParametersAsTheFaxletSetsThemGoToJsonAndBack() throws Exception {
        final FaxJobFactoryCreateJobPostWSParams params = new FaxJobFactoryCreateJobPostWSParams();
        final FaxNumberDestination destination = new FaxNumberDestination();
        destination.faxNumber = "555-1234#";
        destination.usePrefixDial = false;
        params.faxNumberDestinations = Arrays.asList(destination);
        params.imageContent = Arrays.asList(ImageContentType.ICT_PRINTED_PHOTO, ImageContentType.ICT_TEXT);
        params.faxQuality = JsonSupport.createFromJsonString(FaxQuality.class,
                JsonSupport.convertToJsonString(FaxQuality.FQ_SUPER_FINE), null, null);
        params.scanPlex = Plex.P_DUPLEX_SEB;
        params.originalSize = new MediaSize();
        params.originalSize.sizeType = MediaSizeType.MST_LETTER_SEF;
        params.scanSizeMode = ScanSizeMode.SSM_EXPLICIT;

        final String json = JsonSupport.convertToJsonString(params);
        assertEquals(JsonSupport.readTree("{\"scanSizeMode\":\"ssmExplicit\","
                + "\"originalSize\":{\"sizeType\":\"mstLetterSef\"},\"scanPlex\":\"pDuplexSeb\","
                + "\"imageContent\":[\"ictPrintedPhoto\",\"ictText\"],\"faxQuality\":\"fqSuperFine\","
                + "\"faxNumberDestinations\":[{\"faxNumber\":\"555-1234#\",\"usePrefixDial\":false}]}"),
                JsonSupport.readTree(json));

        final List<String> errors = new ArrayList<>();
        final CreateFaxJobParams back = JsonSupport.createFromJsonString(CreateFaxJobParams.class, json, errors,
                null);
        assertTrue(errors.isEmpty());
        assertEquals(FaxQuality.FQ_SUPER_FINE, back.faxQuality);
        assertEquals("555-1234#", back.faxNumberDestinations.get(0).faxNumber);
        assertEquals(json, JsonSupport.convertToJsonString(back));
    }

    @Test
    public void originalSizesOfTheCapabilitiesReadByName() throws Exception {
        final CreateFaxSendJobParamCaps caps = JsonSupport.createFromJsonString(CreateFaxSendJobParamCaps.class,
                "{\"adfOriginalSizeCap\":{\"sizeCap\":[{\"sizeType\":\"mstA4Sef\"},{\"sizeType\":\"mstLegalSef\"}]},"
                        + "\"faxQualityCap\":[\"fqCoarse\",\"fqFine\"]}", new ArrayList<String>(), null);

        final List<MediaSize> sizes = caps.adfOriginalSizeCap.getSizeCap();
        assertEquals(MediaSizeType.MST_A4_SEF, sizes.get(0).sizeType);
        assertEquals(MediaSizeType.MST_LEGAL_SEF, sizes.get(1).sizeType);
        assertEquals(Arrays.asList(FaxQuality.FQ_COARSE, FaxQuality.FQ_FINE), caps.faxQualityCap);
    }
}
