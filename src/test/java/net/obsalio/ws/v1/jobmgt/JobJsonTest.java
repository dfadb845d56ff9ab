package net.obsalio.ws.v1.jobmgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.converters.json.JsonSupport;

import org.junit.Test;

public class JobJsonTest {

    @Test
    public void jobWithItsStateRoundTrips() throws Exception {
        final String json = "{\"type\":\"jtSample\",\"stateDetails\":{\"subState\":\"jsskProgressing\","
                + "\"reasons\":[\"r1\"]},\"id\":12,\"jobNumber\":3}";
        final List<String> errors = new ArrayList<>();
        final Job job = JsonSupport.createFromJsonString(Job.class, json, errors, null);

        assertTrue(errors.toString(), errors.isEmpty());
        assertEquals(Integer.valueOf(12), job.id);
        assertEquals("jtSample", job.type.getJsonString());
        assertEquals(JobSubStateKind.JSSK_PROGRESSING, job.stateDetails.subState);
        assertEquals(JsonSupport.readTree(json), JsonSupport.readTree(JsonSupport.convertToJsonString(job)));
    }
}
