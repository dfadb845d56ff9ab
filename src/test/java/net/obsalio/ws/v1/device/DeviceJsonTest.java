/*
 * Reads a fax device status reply into FaxDevGetWSReturn with no errors allowed. It checks the
 * state values, the union status code and its condition, and that writing it back gives the same
 * tree.
 */
package net.obsalio.ws.v1.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.obsalio.ws.DataTypeBase;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.device.faxdevs.faxdev.FaxDevCondition;
import net.obsalio.ws.v1.device.faxdevs.faxdev.FaxDevGetWSReturn;
import net.obsalio.ws.v1.device.faxdevs.faxdev.FaxDevStatusCode;

/**
 * Device status JSON read into the device types and written back unchanged.
 */
public class DeviceJsonTest {

    /**
     * JUnit makes a new instance for each test method, so the list starts empty in each test.
     */
    private final List<String> errors = new ArrayList<String>();

    private <T> T read(final Class<T> clazz, final String json) throws IOException {
        final T value = JsonSupport.createFromJsonString(clazz, json, errors, null);
        // Any message fails the read; comparing as text makes a failure show the messages.
        assertEquals("[]", errors.toString());
        return value;
    }

    private static void assertWrittenBackUnchanged(final String json, final DataTypeBase value) throws IOException {
        // Trees are compared, so key order and spacing may differ.
        assertEquals(JsonSupport.readTree(json), JsonSupport.readTree(JsonSupport.convertToJsonString(value)));
    }

    @Test
    public void faxDeviceStateAndStatusRoundTrip() throws IOException {
        final String json = "{\"requestOptions\":{},\"contentFilter\":[],\"body\":{\"id\":1,"
                + "\"state\":{\"generalState\":\"dsvIdle\",\"greenState\":\"dgsvSleep\",\"faxLineState\":\"flsIdle\"},"
                + "\"status\":{\"statusEntries\":[{\"statusCode\":{\"ws.v1.device.faxdevs.faxdev.FaxDevStatusCode\":"
                + "{\"removedAutomatically\":false,\"condition\":\"fdcLineDead\"}},\"severity\":\"warning\"}]}}}";
        final FaxDevGetWSReturn reply = read(FaxDevGetWSReturn.class, json);

        // find returns the same object the reader put in the field.
        assertSame(DeviceStateValue.find("dsvIdle"), reply.body.state.generalState);
        // The green state keeps its wire text.
        assertEquals("dgsvSleep", reply.body.state.greenState.getJsonString());
        final DeviceStatusEntry entry = reply.body.status.getStatusEntries().get(0);
        // The status code is a union, and its key selected FaxDevStatusCode.
        assertSame(FaxDevCondition.FDC_LINE_DEAD, ((FaxDevStatusCode) entry.statusCode).condition);
        assertWrittenBackUnchanged(json, reply);
    }
}
