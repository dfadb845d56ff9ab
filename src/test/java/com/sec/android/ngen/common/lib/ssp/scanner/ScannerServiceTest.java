/*
 * Exercises ScannerService on the hosted device: the capability lists it reports, how attributes
 * turn into scan job parameters, reading an older parcel layout, and a full multi-page PDF scan
 * observed through callbacks. Job tests build ScanAttributes against the capabilities, register an
 * Observer, submit, and call runJobs before reading the recorded states and the final bundle. The
 * parcel test writes the fields by hand, so it breaks if the read order in CREATOR changes.
 */
package com.sec.android.ngen.common.lib.ssp.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.sec.android.ngen.common.lib.ssp.HostedTest;
import com.sec.android.ngen.common.lib.ssp.Result;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannerServiceTest extends HostedTest {

    /**
     * Collects callbacks the same way as the printer test's observer: state names and bundles in
     * arrival order, plus the failure Result kept by onFail.
     */
    private static final class Observer extends ScannerService.AbstractScanletObserver {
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
        ScanAttributesCaps caps = ScannerService.getCapabilities(mApp, result);

        assertEquals(Result.RESULT_OK, result.mCode);
        assertTrue(ScannerService.isSupported(mApp));
        assertEquals(Arrays.asList(ScanAttributes.ColorMode.DEFAULT, ScanAttributes.ColorMode.COLOR,
                ScanAttributes.ColorMode.GRAY), caps.getColorModeList());
        assertEquals(Arrays.asList(ScanAttributes.Destination.EMAIL, ScanAttributes.Destination.ME),
                caps.getDestinationList());
        assertEquals(Arrays.asList(ScanAttributes.DocumentFormat.DEFAULT, ScanAttributes.DocumentFormat.JPEG,
                ScanAttributes.DocumentFormat.PDF, ScanAttributes.DocumentFormat.PNG),
                caps.getDocumentFormatList(ScanAttributes.Destination.ME));
        // Three multi-page choices are offered for PDF output.
        assertEquals(3, caps.getMultiPageList(ScanAttributes.DocumentFormat.PDF).size());
        // every listed size fits the A3 glass
        assertEquals(ScanAttributes.ScanSize.values().length, caps.getScanSizeList().size());
    }

    @Test
    public void a3ScanAsksForTheA3Length() throws Exception {
        ScanAttributes attrs = new ScanAttributes.MeBuilder().setScanSize(ScanAttributes.ScanSize.A3_PORTRAIT)
                .build(ScannerService.getCapabilities(mApp, null));

        // 420000 is the 420 mm long side of A3 multiplied by 1000, as it comes back through the
        // reader's job parameters.
        assertEquals(Integer.valueOf(420000),
                new ScanAttributesReader(attrs).getScanJobParams().originalSize.explicitSize.height);
    }

    @Test
    public void versionTwoParcelReadsWithoutTheVersionThreeFields() {
        // Writes a version 2 ScanAttributes field by field, in the order CREATOR reads them; a
        // Parcel is read sequentially, so one misplaced field shifts every later read.
        Parcel parcel = Parcel.obtain();
        // The leading version number decides which fields createFromParcel expects.
        parcel.writeInt(2);
        parcel.writeString(ScanAttributes.ColorMode.GRAY.toString());
        parcel.writeSerializable(ScanAttributes.Destination.ME);
        parcel.writeString(ScanAttributes.DocumentFormat.PDF.toString());
        parcel.writeSerializable(ScanAttributes.Resolution.DEFAULT);
        parcel.writeString(ScanAttributes.ScanSize.DEFAULT.toString());
        parcel.writeString("{}");
        for (int i = 0; i < 4; i++) {
            parcel.writeString(null);
        }
        for (int i = 0; i < 3; i++) {
            parcel.writeStringList(new ArrayList<String>());
        }
        parcel.writeString("{}");
        parcel.writeString(ScanAttributes.Duplex.LONG_EDGE.toString());
        parcel.writeString(ScanAttributes.MultiPage.TRUE.name());
        // Rewinds so that createFromParcel starts at the version number.
        parcel.setDataPosition(0);

        ScanAttributesReader reader = new ScanAttributesReader(ScanAttributes.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        assertEquals(ScanAttributes.MultiPage.TRUE, reader.getMultiPage());
        // SingleScan is not written in this layout, so it reads back as DEFAULT.
        assertEquals(ScanAttributes.SingleScan.DEFAULT, reader.getSingleScan());
    }

    @Test
    public void multiPagePdfScanGivesOneFile() throws Exception {
        ScanAttributesCaps caps = ScannerService.getCapabilities(mApp, null);
        ScanAttributes attrs = new ScanAttributes.MeBuilder()
                .setDocumentFormat(ScanAttributes.DocumentFormat.PDF)
                .setMultiPage(ScanAttributes.MultiPage.TRUE).build(caps);
        Observer observer = new Observer();
        observer.register(mApp);

        ScannerService.submit(mApp, attrs, new ScanletAttributes.Builder().build());
        runJobs();

        Bundle done = observer.mSeen.last();
        assertEquals("complete", observer.mSeen.states.get(observer.mSeen.states.size() - 1));
        // Two images are scanned but only one file is listed: the PDF holds both, which its /Count
        // 2 confirms.
        assertEquals(2, done.getInt(Scanlet.Keys.KEY_SCAN_IMAGE_COUNT));
        ArrayList<String> files = done.getStringArrayList(Scanlet.Keys.KEY_FILENAME_LIST);
        assertEquals(1, files.size());
        // ISO-8859-1 maps each byte to one char, so the PDF header and page count can be searched
        // as text.
        String pdf = new String(Files.readAllBytes(new File(files.get(0)).toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("/Count 2"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void emailScanWithoutSettingsUiNeedsASender() throws Exception {
        // The expected exception covers build and submit alike; with no sender and no settings UI,
        // one of them must throw IllegalArgumentException.
        ScanAttributes attrs = new ScanAttributes.EmailBuilder("", "to@example.org")
                .build(ScannerService.getCapabilities(mApp, null));
        ScannerService.submit(mApp, attrs, new ScanletAttributes.Builder().build());
    }
}
