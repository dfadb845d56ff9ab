package com.sec.android.ngen.common.lib.ssp.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sec.android.ngen.common.lib.ssp.HostedTest;
import com.sec.android.ngen.common.lib.ssp.Result;

import java.util.List;

import net.obsalio.ws.v1.device.printdev.Toner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceServiceTest extends HostedTest {

    @Test
    public void attributesComeFromThePrinter() {
        Result result = new Result();

        // getString both returns the value and records the outcome in result.
        assertFalse(DeviceService.getString(mApp, DeviceAttribute.DA_SYSTEM_MODELNAME, result).isEmpty());
        assertEquals(Result.RESULT_OK, result.mCode);
        assertEquals(System.getProperty("standin.printer.address"),
                DeviceService.getString(mApp, DeviceAttribute.DA_NETWORK_IPADDRESS, null));
        assertTrue(DeviceService.getBoolean(mApp, DeviceAttribute.DA_FEATURE_SCANNER, null));
        // Counters are read as strings, and this one reads "0".
        assertEquals("0", DeviceService.getString(mApp, DeviceAttribute.DA_COUNTER_FAX_SENT_IMAGES, null));
    }

    @Test
    public void listAttributesParseEveryRow() {
        Result result = new Result();
        // The element class is passed so that each row can be parsed into a Toner.
        List<Toner> toners = DeviceService.getList(mApp, DeviceAttribute.DA_PRINTDEV_TONERS, Toner.class, result);

        assertEquals(Result.RESULT_OK, result.mCode);
        assertEquals(4, toners.size());
        // id is a boxed Integer, so the expected value is boxed too. The fourth toner has id 4.
        assertEquals(Integer.valueOf(4), toners.get(3).id);
    }

    @Test
    public void anOfflinePrinterGivesEmptyValuesAndItsCode() {
        mHost.setOnline(false);
        Result result = new Result();

        // Offline, getString returns an empty string rather than null, and the cause text is set
        // together with the code.
        assertEquals("", DeviceService.getString(mApp, DeviceAttribute.DA_SYSTEM_MODELNAME, result));
        assertEquals(Result.RESULT_CONNECTION_FAILURE, result.mCode);
        assertEquals("Printer not connected", result.mCause);
    }

    @Test(expected = IllegalArgumentException.class)
    public void theKeyMustMatchTheTypeAsked() {
        // DA_SYSTEM_MODELNAME is read as a string in the first test, so asking for it as a boolean
        // must throw.
        DeviceService.getBoolean(mApp, DeviceAttribute.DA_SYSTEM_MODELNAME, null);
    }
}
