package com.sec.android.ngen.common.lib.ssp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.ApiType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.LsmCP;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterState;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.printerservices.PrinterServicesHost;

@RunWith(RobolectricTestRunner.class)
public class SspTest {

    private final Application mApp = RuntimeEnvironment.getApplication();

    @After
    public void clearSettings() {
        // System properties outlive a single test, so without clearing, a lowered API level would
        // carry over into later tests in the same JVM.
        System.clearProperty("standin.services.apilevel");
    }

    /**
     * Turns the outcome of initialize into a number the tests can compare: -1 when it returns
     * normally, otherwise the type carried by SsdkUnsupportedException.
     */
    private static int initializeType(Application app) {
        try {
            Ssp.getInstance().initialize(app);
            return -1;
        } catch (SsdkUnsupportedException e) {
            return e.getType();
        }
    }

    @Test
    public void initializeSucceedsWithTheServicesAndTheirPrinter() throws Exception {
        PrinterServicesHost.install(mApp);

        assertTrue(Ssp.isInstalled(mApp.getPackageManager()));
        assertEquals(Ssp.VersionState.COMPATIBLE, Ssp.getVersionState(mApp.getContentResolver()));
        Ssp.getInstance().initialize(mApp);
    }

    @Test
    public void initializeRefusesMissingOrOldServices() {
        assertFalse(Ssp.isInstalled(mApp.getPackageManager()));
        // No host has been installed in this test, so the package is absent and initialize refuses
        // with type 2.
        assertEquals(2, initializeType(mApp));

        // Set before install, so the host installed next sees API level 2. The following
        // assertions show that this level counts as needing an update and makes initialize refuse
        // with type 3.
        System.setProperty("standin.services.apilevel", "2");
        PrinterServicesHost.install(mApp);
        assertEquals(Ssp.VersionState.MFP_SERVICES_NEEDS_UPDATE, Ssp.getVersionState(mApp.getContentResolver()));
        assertEquals(3, initializeType(mApp));
    }

    @Test
    public void selectedPrinterIsTheHostsPrinter() {
        PrinterServicesHost.install(mApp);

        SpsPrinterInfo sps = SelectedPrinter.getSPSPrinter(mApp.getContentResolver());
        PrinterInfo pi = SelectedPrinter.get(mApp.getContentResolver());

        // The expected address is read from the standin.printer.address system property rather
        // than written into the test.
        assertEquals(System.getProperty("standin.printer.address"), sps.getIP());
        assertEquals(ApiType.UP, sps.getApiType());
        assertEquals(PrinterState.CONNECTED, pi.mPrinterState);
        // Both reads describe the same printer, so the id in the SPS record's base must equal the
        // PrinterInfo id.
        assertEquals(sps.getBase().mUId, pi.mUId);
        assertTrue(Ssp.Printer.isConnected(mApp.getContentResolver()));
    }

    @Test
    public void withoutSelectionOrOnlinePrinterNothingIsConnected() throws Exception {
        // install returns the host, so it can be taken offline before anything is read.
        PrinterServicesHost.install(mApp).setOnline(false);
        assertFalse(Ssp.Printer.isConnected(mApp.getContentResolver()));
        // a phone may initialize while its printer is away
        Ssp.getInstance().initialize(mApp);

        // CLEAR on the LSM provider drops the selection. Afterwards both readers return empty
        // records and the printer no longer counts as connected.
        mApp.getContentResolver().call(LsmCP.CONTENT_URI, LsmCP.Method.CLEAR, null, null);
        assertTrue(SpsPrinterInfo.isEmpty(SelectedPrinter.getSPSPrinter(mApp.getContentResolver())));
        assertTrue(PrinterInfo.isEmpty(SelectedPrinter.get(mApp.getContentResolver())));
        assertFalse(Ssp.Printer.isConnected(mApp.getContentResolver()));
    }

    @Test
    public void initializeFailsWhenTheModelCannotBeRead() {
        PrinterServicesHost.install(mApp);
        // the devicelet provider answers nothing
        org.robolectric.Robolectric.buildContentProvider(EmptyProvider.class)
                .create(com.sec.android.ngen.common.lib.ssp.device.Devicelet.AUTHORITY);
        // initialize must throw DeviceNotReadyException. Returning normally or throwing
        // SsdkUnsupportedException both fail the test.
        try {
            Ssp.getInstance().initialize(mApp);
            fail();
        } catch (DeviceNotReadyException expected) {
        } catch (SsdkUnsupportedException e) {
            fail(e.getMessage());
        }
    }

    @Test
    public void withoutACallAnswerThePrinterIsReadFromTheCursor() {
        PrinterServicesHost.install(mApp);
        SpsPrinterInfo viaCall = SelectedPrinter.getSPSPrinter(mApp.getContentResolver());
        // Registers a provider under the LSM authority whose call answers null, so the next read
        // can only get the printer through a query.
        org.robolectric.Robolectric.buildContentProvider(CursorOnlyLsm.class).create(LsmCP.AUTHORITY);

        SpsPrinterInfo viaCursor = SelectedPrinter.getSPSPrinter(mApp.getContentResolver());

        assertEquals(viaCall.getBaseUri(), viaCursor.getBaseUri());
        // The call-based record keeps the id in its base and the cursor-based one keeps it as its
        // MFP id, and the two must agree.
        assertEquals(viaCall.getBase().mUId, viaCursor.getMfpId());
        assertEquals(viaCall.getName(), viaCursor.getName());
        // the cursor carries the UP state only, which maps one to one
        assertEquals(PrinterState.SERVICES_READY, viaCursor.getPrinterState());
    }

    /** The LSM provider of a services version that answers queries only. */
    public static final class CursorOnlyLsm extends standin.printerservices.LsmProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Returning null for every method is what makes the selected-printer read fall back to
            // the cursor.
            return null;
        }
    }

    /** A provider that has no rows. */
    public static final class EmptyProvider extends android.content.ContentProvider {
        /**
         * Every method here returns null or 0, so a query against the devicelet authority yields
         * no cursor at all.
         */
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }
}
