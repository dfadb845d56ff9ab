package net.obsalio.ws.v1.printer.printjobfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.converters.merge.MergeSupport;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.Plex;

import org.junit.Test;

/**
 * The printlet reads its expansion JSON as create-job parameters and merges them into the print
 * job parameters it sends.
 */
public class PrintJobParamsMergeTest {

    @Test
    public void expansionParametersMergeIntoThePrintJobParameters() throws Exception {
        final String expansion = "{\"copiesOverride\":2,\"copiesOverrideApply\":true,\"plexOverride\":\"pDuplexLeb\","
                + "\"colorModeOverride\":\"cmBlack\",\"jobName\":\"report\",\"reserveResources\":true}";
        final List<String> errors = new ArrayList<>();
        final CreatePrintJobParams expParams = JsonSupport.createFromJsonString(CreatePrintJobParams.class,
                expansion, errors, null);
        assertTrue(errors.toString(), errors.isEmpty());

        final PrintJobParams params = new PrintJobParams();
        params.jobName = "default";
        params.autoFitOverride = true;
        MergeSupport.deepMerge(expParams, params);

        assertEquals(Integer.valueOf(2), params.copiesOverride);
        assertEquals(Plex.P_DUPLEX_LEB, params.plexOverride);
        assertEquals(ColorMode.CM_BLACK, params.colorModeOverride);
        assertEquals("report", params.jobName);
        assertEquals(Boolean.TRUE, params.autoFitOverride);
        assertEquals(JsonSupport.readTree(expansion), JsonSupport.readTree(JsonSupport.convertToJsonString(expParams)));
    }
}
