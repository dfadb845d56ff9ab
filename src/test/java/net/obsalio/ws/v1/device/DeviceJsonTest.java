package net.obsalio.ws.v1.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.obsalio.ws.DataTypeBase;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.MediaSizeType;
import net.obsalio.ws.v1.copier.copyjobfactory.CopyJobParams;
import net.obsalio.ws.v1.device.faxdevs.faxdev.FaxDevCondition;
import net.obsalio.ws.v1.device.faxdevs.faxdev.FaxDevGetWSReturn;
import net.obsalio.ws.v1.device.faxdevs.faxdev.FaxDevStatusCode;
import net.obsalio.ws.v1.device.printdev.toners.toner.TonerGetWSReturn;
import net.obsalio.ws.v1.device.scandev.ScanDevStateChangedEv;
import net.obsalio.ws.v1.eventmgt.Event;
import net.obsalio.ws.v1.fax.faxjobfactory.CreateFaxSendJobParamCaps;
import net.obsalio.ws.v1.fax.faxjobfactory.FaxJobFactoryGetWSReturn;

/**
 * Device status, capability and event JSON read into the device types and written back unchanged.
 */
public class DeviceJsonTest {

    private final List<String> errors = new ArrayList<String>();

    private <T> T read(final Class<T> clazz, final String json) throws IOException {
        final T value = JsonSupport.createFromJsonString(clazz, json, errors, null);
        assertEquals("[]", errors.toString());
        return value;
    }

    private static void assertWrittenBackUnchanged(final String json, final DataTypeBase value) throws IOException {
        assertEquals(JsonSupport.readTree(json), JsonSupport.readTree(JsonSupport.convertToJsonString(value)));
    }

    @Test
    public void faxDeviceStateAndStatusRoundTrip() throws IOException {
        final String json = "{\"requestOptions\":{},\"contentFilter\":[],\"body\":{\"id\":1,"
                + "\"state\":{\"generalState\":\"dsvIdle\",\"greenState\":\"dgsvSleep\",\"faxLineState\":\"flsIdle\"},"
                + "\"status\":{\"statusEntries\":[{\"statusCode\":{\"ws.v1.device.faxdevs.faxdev.FaxDevStatusCode\":"
                + "{\"removedAutomatically\":false,\"condition\":\"fdcLineDead\"}},\"severity\":\"warning\"}]}}}";
        final FaxDevGetWSReturn reply = read(FaxDevGetWSReturn.class, json);

        assertSame(DeviceStateValue.find("dsvIdle"), reply.body.state.generalState);
        assertEquals("dgsvSleep", reply.body.state.greenState.getJsonString());
        final DeviceStatusEntry entry = reply.body.status.getStatusEntries().get(0);
        assertSame(FaxDevCondition.FDC_LINE_DEAD, ((FaxDevStatusCode) entry.statusCode).condition);
        assertWrittenBackUnchanged(json, reply);
    }

    @Test
    public void tonerRoundTrip() throws IOException {
        final String json = "{\"body\":{\"id\":2,\"attributes\":[{\"TYPE\":\"oem\"}],\"tonerColor\":\"tcCyan\","
                + "\"consumableState\":\"dcsvLow\",\"remaining\":[{\"percent\":12}],\"serial\":\"CT-1\"}}";
        final TonerGetWSReturn reply = read(TonerGetWSReturn.class, json);

        assertEquals(Integer.valueOf(2), reply.body.id);
        assertEquals("tcCyan", reply.body.tonerColor.getJsonString());
        assertSame(DeviceConsumableStateValue.find("dcsvLow"), reply.body.consumableState);
        assertEquals(1, reply.body.remaining.size());
        assertWrittenBackUnchanged(json, reply);
    }

    @Test
    public void mediaCapsRoundTrip() throws IOException {
        final String json = "{\"body\":{\"capabilities\":{"
                + "\"adfOriginalSizeCap\":{\"sizeCap\":[{\"sizeType\":\"mstA4Sef\"},{\"sizeType\":\"mstLetterLef\"}],"
                + "\"weightCapRange\":{\"lowBound\":60,\"highBound\":120}},"
                + "\"flatbedOriginalSizeCap\":{\"explicitSizeRangeCap\":{\"heightRange\":{\"lowBound\":0,\"highBound\":297000},"
                + "\"widthRange\":{\"lowBound\":0,\"highBound\":216000}}}}}}";
        final CreateFaxSendJobParamCaps caps = read(FaxJobFactoryGetWSReturn.class, json).body.capabilities;

        assertSame(MediaSizeType.MST_LETTER_LEF, caps.adfOriginalSizeCap.getSizeCap().get(1).sizeType);
        assertEquals(Integer.valueOf(120), caps.adfOriginalSizeCap.weightCapRange.highBound);
        assertEquals(Integer.valueOf(297000), caps.flatbedOriginalSizeCap.explicitSizeRangeCap.heightRange.highBound);
        assertWrittenBackUnchanged(json, read(FaxJobFactoryGetWSReturn.class, json));
    }

    @Test
    public void eventReadThroughEventBase() throws IOException {
        final String json = "{\"eventContent\":{\"ws.v1.device.scandev.ScanDevStateChangedEv\":"
                + "{\"generalState\":\"dsvProcessing\",\"greenState\":\"dgsvAwake\"}}}";
        final Event event = read(Event.class, json);

        final ScanDevStateChangedEv content = (ScanDevStateChangedEv) event.eventContent;
        assertSame(DeviceStateValue.find("dsvProcessing"), content.generalState);
        assertWrittenBackUnchanged(json, event);
    }

    @Test
    public void outOfBoundsMediaWeightAndUnknownStatusCodeAreReported() throws IOException {
        JsonSupport.createFromJsonString(CopyJobParams.class,
                "{\"originalMedia\":{\"size\":{\"sizeType\":\"mstA4Sef\"},\"weight\":401}}", errors, null);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("weight"));

        errors.clear();
        final DeviceStatusEntry entry = JsonSupport.createFromJsonString(DeviceStatusEntry.class,
                "{\"statusCode\":{\"ws.v1.device.NoSuchStatusCode\":{}}}", errors, null);
        assertEquals(1, errors.size());
        assertEquals(null, entry.statusCode);
    }
}
