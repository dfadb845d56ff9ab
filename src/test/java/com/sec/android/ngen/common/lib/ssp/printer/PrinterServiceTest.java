/*
 * Exercises PrinterService on the hosted printer: reading its capabilities, building
 * PrintAttributes against them, and submitting jobs whose callbacks a registered Observer records.
 * Each job test follows the same order. It builds attributes from the capabilities, registers the
 * observer, submits, and then calls runJobs so that every callback has arrived before the asserts.
 * Documents are tiny PDFs written by pdf(), and their page count drives the image and sheet totals
 * the job reports. The failure tests cover a document deleted between build and submit, an offline
 * printer, too many copies, and a URI that names no file.
 */
package com.sec.android.ngen.common.lib.ssp.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Bundle;

import com.sec.android.ngen.common.lib.ssp.CapabilitiesExceededException;
import com.sec.android.ngen.common.lib.ssp.HostedTest;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.SpsCause;
import com.sec.android.ngen.common.lib.ssp.printer.util.PrintUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrinterServiceTest extends HostedTest {

    /**
     * Records each callback into mSeen in arrival order, as a state name plus its bundle; onFail
     * also keeps the Result so a test can inspect the failure cause.
     */
    private static final class Observer extends PrinterService.AbstractPrintletObserver {
        final Seen mSeen = new Seen();

        Observer() {
            super(null);
        }

        @Override
        public void onCancel(String rid) {
            mSeen.add("cancel", null);
        }

        @Override
        public void onComplete(String rid, Bundle extras) {
            mSeen.add("complete", extras);
        }

        @Override
        public void onFail(String rid, Result rslt) {
            mSeen.failure = rslt;
            mSeen.add("fail", null);
        }

        @Override
        public void onProgress(String rid, Bundle extras) {
            mSeen.add("progress", extras);
        }
    }

    /**
     * Writes a minimal PDF whose page tree declares the given count and holds one page object per
     * page, numbered from 2 because object 1 is the page tree; pdf(3) yields objects 2, 3 and 4.
     * Every call overwrites the same doc.pdf.
     */
    private File pdf(int pages) throws Exception {
        File file = new File(mApp.getFilesDir(), "doc.pdf");
        StringBuilder sb = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count " + pages + " >> endobj\n");
        for (int i = 0; i < pages; i++) {
            sb.append(i + 2).append(" 0 obj << /Type /Page /Parent 1 0 R >> endobj\n");
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // ISO-8859-1 writes each character as exactly one byte.
            out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        }
        return file;
    }

    @Test
    public void capabilitiesComeFromThePrinter() {
        Result result = new Result();
        PrintAttributesCaps caps = PrinterService.getCapabilities(mApp, result);

        assertEquals(Result.RESULT_OK, result.mCode);
        assertEquals(Arrays.asList(PrintAttributes.ColorMode.DEFAULT, PrintAttributes.ColorMode.COLOR,
                PrintAttributes.ColorMode.MONO, PrintAttributes.ColorMode.AUTO), caps.getColorModeList());
        assertEquals(Arrays.asList(PrintAttributes.Duplex.DEFAULT, PrintAttributes.Duplex.NONE,
                PrintAttributes.Duplex.LONG_EDGE, PrintAttributes.Duplex.SHORT_EDGE), caps.getDuplexList());
        assertEquals(Arrays.asList(PrintAttributes.AutoFit.TRUE, PrintAttributes.AutoFit.FALSE), caps.getAutoFitList());
        // 999 is the cap that buildRejectsMoreCopiesThanTheMaximum exceeds by one.
        assertEquals(999, caps.getMaxCopies());
    }

    @Test
    public void capabilitiesOfAnOfflinePrinterAreNull() {
        // With the host offline, capabilities come back null and the code is
        // RESULT_CONNECTION_FAILURE, with no exception thrown.
        mHost.setOnline(false);
        Result result = new Result();

        assertNull(PrinterService.getCapabilities(mApp, result));
        assertEquals(Result.RESULT_CONNECTION_FAILURE, result.mCode);
    }

    @Test
    public void buildRejectsMoreCopiesThanTheMaximum() throws Exception {
        // A null Result is passed here; only the returned caps are used.
        PrintAttributesCaps caps = PrinterService.getCapabilities(mApp, null);
        try {
            // build checks the copy count against the caps, so 1000 is rejected before any job
            // exists.
            new PrintAttributes.PrintFromStorageBuilder(Uri.fromFile(pdf(1))).setCopies(1000).build(caps);
            fail();
        } catch (CapabilitiesExceededException e) {
            assertEquals("The number of copies specified is greater than the max", e.getMessage());
        }
    }

    @Test
    public void printJobRunsToItsEnd() throws Exception {
        PrintAttributesCaps caps = PrinterService.getCapabilities(mApp, null);
        PrintAttributes attrs = new PrintAttributes.PrintFromStorageBuilder(Uri.fromFile(pdf(3)))
                .setCopies(2).setDuplex(PrintAttributes.Duplex.LONG_EDGE).build(caps);
        Observer observer = new Observer();
        // Registering before submit ensures the first progress callback is seen; the observer is
        // unregistered at the end.
        observer.register(mApp);

        String rid = PrinterService.submit(mApp, attrs, new PrintletAttributes.Builder().build());
        // Drives the queued job to its end so that all callbacks have been delivered before the
        // asserts.
        runJobs();

        assertNotNull(rid);
        assertEquals("progress", observer.mSeen.states.get(0));
        assertTrue(observer.mSeen.bundles.get(0).containsKey(Printlet.Keys.KEY_JOBID));
        assertEquals("complete", observer.mSeen.states.get(observer.mSeen.states.size() - 1));
        // 6 images is 3 pages times 2 copies; 4 sheets is two long-edge duplex sheets per 3-page
        // copy (pages 1 and 2, then page 3) times 2 copies.
        assertEquals(6, observer.mSeen.last().getInt(Printlet.Keys.KEY_IMAGE_COUNT));
        assertEquals(4, observer.mSeen.last().getInt(Printlet.Keys.KEY_SHEET_COUNT));
        observer.unregister(mApp);
    }

    @Test
    public void missingDocumentFailsWithTheCreateJobStatus() throws Exception {
        File gone = pdf(1);
        PrintAttributes attrs = new PrintAttributes.PrintFromStorageBuilder(Uri.fromFile(gone))
                .build(PrinterService.getCapabilities(mApp, null));
        // The file is deleted only after build, so building succeeds and only the submitted job
        // finds it missing.
        assertTrue(gone.delete());
        Observer observer = new Observer();
        observer.register(mApp);

        PrinterService.submit(mApp, attrs, null);
        runJobs();

        // The failure is the only callback, with no progress reported before it.
        assertEquals(Collections.singletonList("fail"), observer.mSeen.states);
        Result failure = observer.mSeen.failure;
        assertEquals(Result.RESULT_WS_EX_STATUS, failure.mCode);
        assertEquals(1, PrintUtil.getPrintJobStatus(failure).size());
        assertEquals(Collections.singletonList(SpsCause.DOCUMENT_NOT_FOUND), failure.getSpsCause());
    }

    @Test(expected = IllegalArgumentException.class)
    public void submitWithoutSettingsUiNeedsAFile() throws Exception {
        // The expected exception covers the whole method, so the test passes whether build or
        // submit rejects Uri.EMPTY, which names no file.
        PrinterService.submit(mApp, new PrintAttributes.PrintFromStorageBuilder(Uri.EMPTY)
                .build(PrinterService.getCapabilities(mApp, null)), new PrintletAttributes.Builder().build());
    }
}
