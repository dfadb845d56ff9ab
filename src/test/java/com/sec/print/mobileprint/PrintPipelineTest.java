/*
 * Runs whole print jobs from PrintImage and PrintDocument through the bound PrintJobService to a
 * raw socket sink, then checks the status sequence reported into a StatusRecorder and the bytes
 * the sink received. setUp makes bindService hand back the real service's binder and starts a
 * fresh sink, and tearDown closes it. Each test calls print and idles the main looper so the
 * service connection is delivered. It then waits on the recorder, because the job runs on its own
 * thread. Later tests cover a document that cannot be opened, cancelling from inside a status
 * callback, and a second print call made while a job runs.
 */
package com.sec.print.mobileprint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.sec.mobile.core.service.PrintDocument;
import com.sec.mobile.core.service.PrintImage;
import com.sec.mobile.core.service.PrintObject;
import com.sec.mobileprint.core.device.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import standin.media.PhoneFiles;
import standin.printer.RawPrintSink;

/**
 * Printing images and documents through PrintImage/PrintDocument, the print service they bind and
 * PrintJob, to the loopback printer's raw port (address and port from its settings).
 */
@RunWith(RobolectricTestRunner.class)
// the host has no native document renderer library: Robolectric's instrumentation turns
// PrintDocument's System.loadLibrary into a no-op (this test's own package stays uninstrumented,
// so its clock and waits are real)
@Config(instrumentedPackages = {"com.sec.mobile.core.service"})
public class PrintPipelineTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private IBinder printServiceBinder;
    private RawPrintSink printer;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the host's part: binding the print service reaches the service's binder
        printServiceBinder = Robolectric.setupService(PrintJobService.class).onBind(new Intent());
        // From here on, every bindService for PrintJobService in this app connects to that binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PrintJobService.class), printServiceBinder);
        printer = RawPrintSink.fromSettings();
        // A new sink per test, so awaitJobs and getConnectionCount see only this test's traffic.
        printer.start();
    }

    @After
    public void tearDown() throws Exception {
        printer.close();
    }

    private DeviceInfo loopbackPrinter() {
        DeviceInfo info = new DeviceInfo();
        info.setModelName("Loopback Printer");
        // The address comes from the sink's own setting and the port from the running sink, so the
        // job reaches this test's sink.
        info.setIpAddress(System.getProperty(RawPrintSink.ADDRESS_SETTING, "127.0.0.1"));
        info.setPort(printer.getPort());
        // PCL6 is the only language the printer offers.
        info.setSupportedPDLTypeList(new ArrayList<String>(Arrays.asList("PCL6")));
        return info;
    }

    private File image(String name, int width, int height) throws Exception {
        File f = tmp.newFile(name);
        // Writes a blank RGB PNG of the given size; only the dimensions matter to the tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    private static ArrayList<String> paths(File... files) {
        ArrayList<String> list = new ArrayList<String>();
        for (File f : files) {
            list.add(f.getAbsolutePath());
        }
        return list;
    }

    // Builds the expected job bytes: the files' contents back to back, in argument order.
    private static byte[] concat(File... files) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (File f : files) {
            out.write(Files.readAllBytes(f.toPath()));
        }
        return out.toByteArray();
    }

    @Test
    public void printImages_sendsEveryPageToThePrinter_andReportsStartProgressComplete() throws Exception {
        File a = image("a.png", 30, 40);
        File b = image("b.png", 50, 20);
        StatusRecorder status = new StatusRecorder();

        new PrintImage(app).print(loopbackPrinter(), paths(a, b), status);
        // Runs the main-thread work that print posted, including delivery of the service
        // connection, before the test waits.
        shadowOf(Looper.getMainLooper()).idle();

        // awaitEnd blocks until the job reports an end, because pages are sent on another thread.
        assertTrue(status.awaitEnd());
        List<String> s = status.list();
        // The first entry's value is the page count, 2, while the per-page entries carry the page
        // numbers 1 and 2.
        assertEquals("1:2", s.get(0));
        assertTrue(s.contains("2:1") && s.contains("4:1") && s.contains("2:2") && s.contains("4:2"));
        assertTrue(s.contains("3:100"));
        assertEquals("5:2", s.get(s.size() - 1));
        List<byte[]> jobs = printer.awaitJobs(1, 5000);
        assertEquals(1, jobs.size());
        // A single connection carries both images, unchanged and in order.
        assertArrayEquals(concat(a, b), jobs.get(0));
    }

    @Test
    public void printDocument_rendersTheDocumentIntoPages_andPrintsThem() throws Exception {
        File doc = image("doc.png", 60, 20);
        StatusRecorder status = new StatusRecorder();

        new PrintDocument(app).print(loopbackPrinter(), paths(doc), status);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(status.awaitEnd());
        List<String> s = status.list();
        // The 60x20 document renders to one page, hence the 1 in both the first and the last
        // entry.
        assertEquals("1:1", s.get(0));
        assertEquals("5:1", s.get(s.size() - 1));
        List<byte[]> jobs = printer.awaitJobs(1, 5000);
        assertEquals(1, jobs.size());
        assertTrue(jobs.get(0).length > 0);
    }

    @Test
    public void printPdf_rendersEachPage_andSendsBothToThePrinter() throws Exception {
        File doc = PhoneFiles.pdf(new File(tmp.getRoot(), "report.pdf"), "Page one", "Page two");
        StatusRecorder status = new StatusRecorder();

        new PrintDocument(app).print(loopbackPrinter(), paths(doc), status);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(status.awaitEnd());
        List<String> s = status.list();
        assertEquals("1:2", s.get(0));
        assertTrue(s.contains("4:1") && s.contains("4:2"));
        assertEquals("5:2", s.get(s.size() - 1));
        List<byte[]> jobs = printer.awaitJobs(1, 5000);
        assertEquals(1, jobs.size());
        // each page reaches the printer as a PNG image
        assertEquals(3, new String(jobs.get(0), "ISO-8859-1").split("IEND", -1).length);
    }

    @Test
    public void printDocument_thatCannotBeOpened_reportsUnsupportedContent_withoutBindingTheService() throws Exception {
        File doc = tmp.newFile("notes.doc");
        Files.write(doc.toPath(), "plain text".getBytes("UTF-8"));
        StatusRecorder status = new StatusRecorder();

        new PrintDocument(app).print(loopbackPrinter(), paths(doc), status);
        shadowOf(Looper.getMainLooper()).idle();

        // The content error is the only status; print stops before binding the service and before
        // any connection to the sink.
        assertEquals(Arrays.asList("7:" + PrintObject.ERROR_NOT_SUPPORT_CONTENT), status.list());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertEquals(0, printer.getConnectionCount());
    }

    @Test
    public void cancel_duringTheJob_reportsCanceled_andReleasesThePrintService() throws Exception {
        File a = image("a.png", 30, 40);
        File b = image("b.png", 30, 40);
        final PrintImage job = new PrintImage(app);
        StatusRecorder status = new StatusRecorder() {
            @Override
            public void onPrintingStatusChanged(int flag, int value) {
                super.onPrintingStatusChanged(flag, value);
                // Cancels from inside the callback for the start of page 1, so no page ever
                // completes.
                if (flag == PrintObject.PRINT_TYPE_START_PAGE && value == 1) {
                    job.cancel();
                }
            }
        };

        job.print(loopbackPrinter(), paths(a, b), status);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(status.awaitEnd());
        List<Integer> types = status.types();
        assertEquals(Integer.valueOf(PrintObject.PRINT_TYPE_CANCELED), types.get(types.size() - 1));
        assertFalse(types.contains(PrintObject.PRINT_TYPE_COMPLETED_PAGE));
        // the print thread unregisters its callback and unbinds once the job has ended
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(app).getUnboundServiceConnections().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void printCall_whileAJobRuns_isRefusedAsStillRunning_andTheRunningJobCompletes() throws Exception {
        File a = image("a.png", 30, 40);
        StatusRecorder status = new StatusRecorder() {
            // Makes sure only the first start-page status triggers the extra call.
            private boolean asked = false;

            @Override
            public void onPrintingStatusChanged(int flag, int value) {
                super.onPrintingStatusChanged(flag, value);
                // With a job already running, the service answers this call with ERROR_RUNNING,
                // which reaches this recorder as asserted below.
                if (flag == PrintObject.PRINT_TYPE_START_PAGE && !asked) {
                    asked = true;
                    try {
                        ((IPrintService) printServiceBinder).print(null, null, null);
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                }
            }
        };

        new PrintImage(app).print(loopbackPrinter(), paths(a), status);
        shadowOf(Looper.getMainLooper()).idle();

        // Waits for either end type, so that a cancel would also end the wait and then fail the
        // asserts below.
        assertTrue(status.await(PrintObject.PRINT_TYPE_COMPLETED_JOB, PrintObject.PRINT_TYPE_CANCELED));
        List<String> s = status.list();
        assertTrue(s.contains("7:" + PrintObject.ERROR_RUNNING));
        assertEquals("5:1", s.get(s.size() - 1));
        // The job that was running still delivers its page unchanged.
        assertArrayEquals(concat(a), printer.awaitJobs(1, 5000).get(0));
    }
}
