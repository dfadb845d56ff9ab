package com.sec.android.ngen.common.lib.ssp.copier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sec.android.ngen.common.lib.ssp.HostedTest;
import com.sec.android.ngen.common.lib.ssp.Result;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CopierServiceTest extends HostedTest {

    /**
     * Records every callback in arrival order and keeps the failing Result, so tests can assert on
     * its code.
     */
    private static final class Observer extends CopierService.AbstractCopyletObserver {
        final Seen mSeen = new Seen();

        Observer() {
            super(null);
        }

        @Override
        public void onCancel(String rid) {
            mSeen.add("cancel", null);
        }

        @Override
        public void onFail(String rid, Result result) {
            mSeen.failure = result;
            mSeen.add("fail", null);
        }

        @Override
        public void onComplete(String rid, Bundle bundle) {
            mSeen.add("complete", bundle);
        }

        @Override
        public void onProgress(String rid, Bundle bundle) {
            mSeen.add("progress", bundle);
        }
    }

    @Test
    public void capabilitiesComeFromThePrinter() {
        Result result = new Result();
        // getCapabilities writes its outcome into result. The later tests pass null where they do
        // not check it.
        CopyAttributesCaps caps = CopierService.getCapabilities(mApp, result);

        assertEquals(Result.RESULT_OK, result.mCode);
        assertTrue(CopierService.isSupported(mApp));
        // Lists are compared in order, with DEFAULT always first.
        assertEquals(Arrays.asList(CopyAttributes.ColorMode.DEFAULT, CopyAttributes.ColorMode.COLOR,
                CopyAttributes.ColorMode.MONO, CopyAttributes.ColorMode.AUTO), caps.getColorModeList());
        assertEquals(Arrays.asList(CopyAttributes.SimplePlex.DEFAULT, CopyAttributes.SimplePlex.DUPLEX,
                CopyAttributes.SimplePlex.SIMPLEX), caps.getSimplePlexList());
        assertEquals(999, caps.getMaxCopies());
        assertEquals(400, caps.getMaxScale());
        assertEquals(25, caps.getMinScale());
    }

    @Test
    public void eachBuildKeepsItsOwnSettings() throws Exception {
        CopyAttributesCaps caps = CopierService.getCapabilities(mApp, null);
        CopyAttributes.Builder builder = new CopyAttributes.Builder().setColorMode(CopyAttributes.ColorMode.MONO);
        // The same builder is reused after this build. If the built attributes shared state with
        // the builder, switching it to DEFAULT would also change mono.
        CopyAttributes mono = builder.build(caps);
        CopyAttributes standard = builder.setColorMode(CopyAttributes.ColorMode.DEFAULT).build(caps);

        // MONO reaches the job parameters as CM_BLACK, while the DEFAULT build below leaves
        // colorMode null.
        assertEquals(net.obsalio.ws.v1.ColorMode.CM_BLACK, new CopyAttributesReader(mono).getCopyJobParams().colorMode);
        assertNull(new CopyAttributesReader(standard).getCopyJobParams().colorMode);
    }

    @Test
    public void copyJobRunsToItsEnd() throws Exception {
        CopyAttributes attrs = new CopyAttributes.Builder().setCopies(3)
                .setSimplePlex(CopyAttributes.SimplePlex.DUPLEX)
                .build(CopierService.getCapabilities(mApp, null));
        Observer observer = new Observer();
        observer.register(mApp);

        // The job runs on the host, and its progress and completion reach the observer only while
        // runJobs turns the looper.
        CopierService.submit(mApp, attrs, new CopyletAttributes.Builder().build());
        runJobs();

        // The very first callback already carries the job id.
        assertTrue(observer.mSeen.bundles.get(0).containsKey(Copylet.Keys.KEY_JOBID));
        Bundle done = observer.mSeen.last();
        assertEquals("complete", observer.mSeen.states.get(observer.mSeen.states.size() - 1));
        // With 3 copies in duplex, the expected counts are 2 scanned images, 6 printed images (3 ×
        // 2) and 3 sheets, one two-sided sheet per copy.
        assertEquals(2, done.getInt(Copylet.Keys.KEY_SCAN_IMAGE_COUNT));
        assertEquals(6, done.getInt(Copylet.Keys.KEY_PRINT_IMAGE_COUNT));
        assertEquals(3, done.getInt(Copylet.Keys.KEY_SHEET_COUNT));
    }

    @Test
    public void copyOnADisconnectedPrinterFails() throws Exception {
        CopyAttributes attrs = new CopyAttributes.Builder().build(CopierService.getCapabilities(mApp, null));
        // Capabilities are read while the printer is still online, then the host goes offline, so
        // only the submit meets the disconnected printer.
        mHost.setOnline(false);
        Observer observer = new Observer();
        observer.register(mApp);

        // Null copylet attributes are passed here, and the test still expects the failure callback
        // rather than an exception.
        CopierService.submit(mApp, attrs, null);
        runJobs();

        // Exactly one callback may arrive: no progress before the failure.
        assertEquals(Arrays.asList("fail"), observer.mSeen.states);
        assertEquals(Result.RESULT_CONNECTION_FAILURE, observer.mSeen.failure.mCode);
    }
}
