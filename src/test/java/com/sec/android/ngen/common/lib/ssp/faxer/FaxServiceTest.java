/*
 * Exercises FaxService inside the HostedTest environment, using its mApp and runJobs: the
 * capability query, a two-number fax followed to its end, broadcasts from a sender without the
 * services permission, and a submit whose destination list is empty. The nested Observer records
 * each callback by its state name in a shared Seen, and the tests that use it register it before
 * anything is submitted or broadcast, so no state can arrive before it listens.
 */
package com.sec.android.ngen.common.lib.ssp.faxer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.sec.android.ngen.common.lib.ssp.HostedTest;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaxServiceTest extends HostedTest {

    /**
     * Keeps every callback's state name in mSeen; onFail also stores the Result so a test can read
     * its code and cause.
     */
    private static final class Observer extends FaxService.AbstractFaxletObserver {
        final Seen mSeen = new Seen();

        Observer() {
            super(null);
        }

        @Override
        public void onCancel(String rid) {
            mSeen.add("cancel", null);
        }

        @Override
        public void onComplete(String rid, Bundle bundle) {
            mSeen.add("complete", bundle);
        }

        @Override
        public void onFail(String rid, Result result) {
            mSeen.failure = result;
            mSeen.add("fail", null);
        }

        @Override
        public void onProgress(String rid, Bundle bundle) {
            mSeen.add("progress", bundle);
        }
    }

    @Test
    public void capabilitiesComeFromThePrinter() {
        Result result = new Result();
        // getCapabilities fills the passed Result, so the test reads the outcome from result.mCode
        // rather than from the return value.
        FaxAttributesCaps caps = FaxService.getCapabilities(mApp, result);

        assertEquals(Result.RESULT_OK, result.mCode);
        assertTrue(FaxService.isSupported(mApp));
        // Each list is compared in order, and DEFAULT comes first in every one of them.
        assertEquals(Arrays.asList(FaxAttributes.FaxQuality.DEFAULT, FaxAttributes.FaxQuality.STANDARD,
                FaxAttributes.FaxQuality.FINE, FaxAttributes.FaxQuality.SUPER_FINE), caps.getFaxQualityList());
        assertEquals(Arrays.asList(FaxAttributes.OriginalType.DEFAULT, FaxAttributes.OriginalType.TEXT,
                FaxAttributes.OriginalType.TEXT_PHOTO, FaxAttributes.OriginalType.PHOTO), caps.getOriginalTypeList());
        assertEquals(Arrays.asList(FaxAttributes.ScanSize.DEFAULT, FaxAttributes.ScanSize.A3_PORTRAIT,
                FaxAttributes.ScanSize.A4_LANDSCAPE, FaxAttributes.ScanSize.A4_PORTRAIT,
                FaxAttributes.ScanSize.LETTER_PORTRAIT, FaxAttributes.ScanSize.LETTER_LANDSCAPE,
                FaxAttributes.ScanSize.LEGAL_PORTRAIT, FaxAttributes.ScanSize.LEDGER_PORTRAIT), caps.getScanSizeList());
    }

    @Test
    public void faxToTwoNumbersRunsToItsEnd() throws Exception {
        // Two numbers give two destinations; the complete bundle must report both as counted and
        // delivered.
        FaxAttributes attrs = new FaxAttributes.Builder(Arrays.asList("0123456789", "0987654321"))
                .setFaxQualityType(FaxAttributes.FaxQuality.FINE)
                .build(FaxService.getCapabilities(mApp, null));
        Observer observer = new Observer();
        observer.register(mApp);

        FaxService.submit(mApp, attrs, new FaxletAttributes.Builder().build());
        runJobs();

        Bundle done = observer.mSeen.last();
        // The last recorded state must be complete, which also makes the bundle from last() the
        // complete bundle rather than a progress one.
        assertEquals("complete", observer.mSeen.states.get(observer.mSeen.states.size() - 1));
        assertEquals(2, done.getInt(Faxlet.Keys.KEY_PAGE_COUNT));
        assertEquals(2, done.getInt(Faxlet.Keys.KEY_DEST_COUNT));
        assertEquals(2, done.getInt(Faxlet.Keys.KEY_DEST_DELIVERED));
    }

    @Test
    public void aFaxletFromAnAppWithoutTheServicesPermission_isNotReported() {
        Observer observer = new Observer();
        observer.register(mApp);
        // The permission is denied after registration; neither the broadcast with a complete state
        // nor the one with no extras at all may reach a callback.
        shadowOf(mApp).denyPermissions(Ssp.SMARTUX_SERVICES_PERMISSION);

        mApp.sendBroadcast(new Intent(Faxlet.ACTION).putExtra("rid", "1").putExtra("state", "complete"));
        mApp.sendBroadcast(new Intent(Faxlet.ACTION));
        runJobs();

        assertTrue(observer.mSeen.states.isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void submitWithoutSettingsUiNeedsDestinations() throws Exception {
        // The list is wrapped in an ArrayList, and mFaxDestinations is emptied only after build,
        // so the empty destination list first meets submit, which must throw
        // IllegalArgumentException.
        FaxAttributes attrs = new FaxAttributes.Builder(new java.util.ArrayList<>(Arrays.asList("0123456789")))
                .build(FaxService.getCapabilities(mApp, null));
        attrs.mFaxDestinations.clear();
        FaxService.submit(mApp, attrs, new FaxletAttributes.Builder().build());
    }
}
