/*
 * Drives PrintJob.print against each output kind (IPP, file, fax folder, USB and SMB) and checks
 * both what reaches the target and the statuses PrintJob reports through a RemoteCallbackList into
 * a StatusRecorder. Each test builds a fresh PrintJob with printJob(), a PageSet of small text
 * files with pages(), and a PrinterInfo with printer() that carries the output and its page
 * description languages. Network targets run on local sockets, and USB devices are registered with
 * Robolectric's UsbManager shadow. The last tests cover rejections made before composing and the
 * option fitting that print applies in place to the caller's attribute set.
 */
package com.sec.print.mobileprint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.os.RemoteCallbackList;

import com.sec.print.mobileprint.pagedata.FileImageData;
import com.sec.print.mobileprint.pagedata.Page;
import com.sec.print.mobileprint.pagedata.PageSet;
import com.sec.print.mobileprint.printerinfo.FaxOutputInfo;
import com.sec.print.mobileprint.printerinfo.FileOutputInfo;
import com.sec.print.mobileprint.printerinfo.IOutputInfo;
import com.sec.print.mobileprint.printerinfo.IPPOutputInfo;
import com.sec.print.mobileprint.printerinfo.MPUSBOutputInfo;
import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printerinfo.SMBOutputInfo;
import com.sec.print.mobileprint.printoptionattribute.Chromaticity;
import com.sec.print.mobileprint.printoptionattribute.Collate;
import com.sec.print.mobileprint.printoptionattribute.Media;
import com.sec.print.mobileprint.printoptionattribute.MediaInfo;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.printer.IppResponder;

/**
 * PrintJob sending a job to each output it offers, and the rules it applies before composing.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintJobOutputsTest {

    /**
     * Read once per class; without the system property, the fax output points at 127.0.0.1.
     */
    private static final String PRINTER_ADDRESS = System.getProperty("standin.printer.address", "127.0.0.1");
    /** A loopback host of its own for SMB: jcifs keeps a failed connection per address for the rest of the run. */
    private static final String SMB_HOST = "127.0.0.9";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by every PrintJob this test instance creates, so its list holds the statuses of all
     * print calls in a test, in order; the two-call tests rely on this.
     */
    private final StatusRecorder status = new StatusRecorder();

    private PrintJob printJob() {
        // PrintingStatusMonitor reports through this list; the callback registered here forwards
        // each status type and value to status.
        RemoteCallbackList<IPrintStatusCallback> callbacks = new RemoteCallbackList<IPrintStatusCallback>();
        callbacks.register(new IPrintStatusCallback.Stub() {
            @Override
            public void statusChanged(int s, int value) {
                status.onPrintingStatusChanged(s, value);
            }
        });
        return new PrintJob(app, new PrintingStatusMonitor(callbacks), app.getAssets());
    }

    /**
     * Content is stored as UTF-8 so that tests can compare the output bytes using the same
     * encoding.
     */
    private File page(String name, String content) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), content.getBytes("UTF-8"));
        return f;
    }

    /**
     * Builds one Page per file, each holding a single FileImageData, in argument order; the print
     * output follows that order.
     */
    private static PageSet pages(File... files) {
        PageSet set = new PageSet();
        for (File f : files) {
            Page p = new Page();
            p.add(new FileImageData(f.getAbsolutePath()));
            set.add(p);
        }
        return set;
    }

    private static PrinterInfo printer(IOutputInfo output, String... pdl) {
        // PDL names are copied into a mutable ArrayList; calling with none leaves the printer with
        // an empty language list.
        return new PrinterInfo("Loopback Printer", new ArrayList<String>(Arrays.asList(pdl)), false, output);
    }

    @Test
    public void ippOutput_composesToATempFile_andSendsItAsAnIppPrintJob() throws Exception {
        IppResponder ipp = IppResponder.fromSettings();
        ipp.start();
        try {
            File p1 = page("p1", "first page");
            boolean ok = printJob().print(new PrintOptionAttributeSet(), pages(p1),
                    printer(new IPPOutputInfo(ipp.getPrinterUrl()), "PCL6"));

            assertTrue(ok);
            // 0x0002 is the IPP Print-Job operation, and it is the only request the responder
            // received.
            assertEquals(Arrays.asList(0x0002), ipp.getOperations());
            // The printed document equals the page bytes, so the composed temp file carried the
            // page content through unchanged.
            assertArrayEquals("first page".getBytes("UTF-8"), ipp.getDocuments().get(0));
            List<Integer> t = status.types();
            assertTrue(t.containsAll(Arrays.asList(8, 9, 10, 12)));
            // The intermediate types are checked only for membership; only the last reported type
            // is fixed.
            assertEquals(Integer.valueOf(13), t.get(t.size() - 1));
        } finally {
            ipp.close();
        }
    }

    @Test
    public void fileOutput_writesTheJobIntoTheFile() throws Exception {
        File out = new File(tmp.getRoot(), "job.prn");
        boolean ok = printJob().print(new PrintOptionAttributeSet(), pages(page("p1", "one"), page("p2", "two")),
                printer(new FileOutputInfo(out.getAbsolutePath()), "PCL6"));

        assertTrue(ok);
        // Pages are written into the file in PageSet order, with nothing between them.
        assertEquals("onetwo", new String(Files.readAllBytes(out.toPath()), "UTF-8"));
        // The final entry's value is 2, matching the two pages printed.
        assertEquals("5:2", status.list().get(status.list().size() - 1));
    }

    @Test
    public void faxOutput_leavesEachPageInTheFaxFolder_underThePrefix() throws Exception {
        File folder = tmp.newFolder("fax");
        // With the prefix "page_7_", page n is written into the folder as page_7_n, counting from
        // 1.
        FaxOutputInfo fax = new FaxOutputInfo(PRINTER_ADDRESS, 9100, folder.getAbsolutePath(), "page_7_", 0, 0);
        boolean ok = printJob().print(new PrintOptionAttributeSet(), pages(page("p1", "one"), page("p2", "two")),
                printer(fax));

        assertTrue(ok);
        assertEquals("one", new String(Files.readAllBytes(new File(folder, "page_7_1").toPath()), "UTF-8"));
        assertEquals("two", new String(Files.readAllBytes(new File(folder, "page_7_2").toPath()), "UTF-8"));
    }

    @Test
    public void usbOutput_sendsTheComposedFileToTheAttachedPrinter() throws Exception {
        // Endpoint address 0x01 has the direction bit clear, so it is a host-to-device bulk OUT
        // endpoint with a 512-byte max packet size.
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
        UsbInterface printerInterface = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printerInterface.setEndpoints(new Parcelable[]{out});
        UsbConfiguration config = new UsbConfiguration(1, "config", 0, 0);
        config.setInterfaces(new Parcelable[]{printerInterface});
        // The printer interface is the only one in the only configuration, and permission is
        // granted, so the job can open the device and write to that endpoint.
        attachUsbPrinter(new UsbConfiguration[]{config}, true);

        boolean ok = printJob().print(new PrintOptionAttributeSet(), pages(page("p1", "usb page")),
                printer(new MPUSBOutputInfo("printer", 1256, 0x3301), "PCL6"));

        assertTrue(ok);
        List<Integer> t = status.types();
        assertTrue(t.containsAll(Arrays.asList(8, 9, 10, 11, 12)));
        assertEquals(Integer.valueOf(13), t.get(t.size() - 1));
        // Type 11 appears here but not in the IPP test, and type 7, which the failing tests end
        // with, must be absent.
        assertFalse(t.contains(7));
    }

    @Test
    public void usbOutput_thatCannotBeOpened_failsWithAnOutputError() throws Exception {
        // attached, but the user has not allowed the app to use it
        attachUsbPrinter(new UsbConfiguration[0], false);

        boolean ok = printJob().print(new PrintOptionAttributeSet(), pages(page("p1", "usb page")),
                printer(new MPUSBOutputInfo("printer", 1256, 0x3301), "PCL6"));

        assertFalse(ok);
        // The failure is the last status, the same "7:4" entry the SMB test expects.
        assertEquals("7:4", status.list().get(status.list().size() - 1));
    }

    /** Attaches a USB printer (vendor 1256, product 0x3301) that the app may or may not use. */
    private void attachUsbPrinter(UsbConfiguration[] configs, boolean permitted) {
        // The vendor 1256 and product 0x3301 given here match the MPUSBOutputInfo used by both USB
        // tests.
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 1256, 0x3301, 0, 0, 0, "maker", "printer",
                "1.0", configs, "serial", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "serial";
                    }
                });
        // addOrUpdateUsbDevice lists the device and also records whether the app holds permission
        // for it, which decides whether the job can open it.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, permitted);
    }

    @Test
    public void smbOutput_connectsToThePrintersShare_andReportsAnOutputError_whenNoShareAnswers() throws Exception {
        ServerSocket smbPort = new ServerSocket();
        // Reuse address lets the port be bound again straight after an earlier run has closed it.
        smbPort.setReuseAddress(true);
        // 445 is the SMB direct TCP port, so an SMB connection to SMB_HOST arrives at this socket.
        smbPort.bind(new InetSocketAddress(InetAddress.getByName(SMB_HOST), 445));
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread peer = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Accepts one connection, keeps at most the first 256 bytes of a single read,
                    // and closes without answering, so the SMB exchange can never complete.
                    Socket s = smbPort.accept();
                    InputStream in = s.getInputStream();
                    byte[] buf = new byte[256];
                    int n = in.read(buf);
                    if (n > 0) {
                        received.write(buf, 0, n);
                    }
                    s.close();
                } catch (Exception e) {
                    // nothing arrived
                }
            }
        });
        peer.start();
        try {
            boolean ok = printJob().print(new PrintOptionAttributeSet(), pages(page("p1", "smb page")),
                    printer(new SMBOutputInfo(null, "user", "pw", SMB_HOST, "printer"), "PCL6"));
            // Waits at most 10 seconds for the peer, so a client that never connects cannot hang
            // the test.
            peer.join(10000);

            assertFalse(ok);
            assertEquals("7:4", status.list().get(status.list().size() - 1));
            byte[] request = received.toByteArray();
            // an SMB request: a session message whose header starts with 0xFF 'S' 'M' 'B'
            assertTrue(request.length > 8);
            // Bytes 0 to 3 are the 4-byte session header, so the SMB signature starts at index 4
            // and 'S', 'M', 'B' sit at indexes 5 to 7.
            assertEquals('S', request[5]);
            assertEquals('M', request[6]);
            assertEquals('B', request[7]);
        } finally {
            // Closing the server socket also ends an accept that is still waiting; the peer's
            // catch absorbs the resulting exception.
            smbPort.close();
        }
    }

    @Test
    public void printerWithoutALanguageTheJobCanUse_failsWithNotSupportedPrinter_andSendsNothing() throws Exception {
        File out = new File(tmp.getRoot(), "job.prn");
        // no PDL list, and no model list entry to take one from
        assertFalse(printJob().print(new PrintOptionAttributeSet(), pages(page("p1", "one")),
                printer(new FileOutputInfo(out.getAbsolutePath()))));
        // SPL needs the model's colour table, which the model list does not give either
        assertFalse(printJob().print(new PrintOptionAttributeSet(), pages(page("p2", "two")),
                printer(new FileOutputInfo(out.getAbsolutePath()), "SPL")));

        // Both calls fail with the same entry and nothing else is recorded, showing that the
        // rejection comes before composing starts.
        assertEquals(Arrays.asList("7:6", "7:6"), status.list());
        // Neither call created the output file.
        assertFalse(out.exists());
    }

    @Test
    public void outputsWithoutATarget_failWithNotSupportedPrinter_beforeComposing() throws Exception {
        // Vendor and product 0 name no device, and "not a url" gives the IPP output no target;
        // both fail with the same 7:6 entry as a missing language.
        assertFalse(printJob().print(new PrintOptionAttributeSet(), pages(page("p1", "one")),
                printer(new MPUSBOutputInfo("printer", 0, 0), "PCL6")));
        assertFalse(printJob().print(new PrintOptionAttributeSet(), pages(page("p2", "two")),
                printer(new IPPOutputInfo("not a url"), "PCL6")));

        assertEquals(Arrays.asList("7:6", "7:6"), status.list());
    }

    @Test
    public void options_areFittedToThePrinter_beforeComposing() throws Exception {
        PrintOptionAttributeSet set = new PrintOptionAttributeSet();
        set.add(new Chromaticity(Chromaticity.EnumChromaticity.COLOR));
        set.add(new Collate(Collate.EnumCollate.COLLATE_COLLATE));
        set.add(new Media("Letter", 2550, 3300, "Thick", 40, 40, 40, 40));
        PrinterInfo info = printer(new FileOutputInfo(new File(tmp.getRoot(), "job.prn").getAbsolutePath()), "PCL6");
        // Declares a collate command, for which print turns COLLATE_COLLATE into
        // COLLATE_COLLATE_CMD.
        info.setSupportedCMDCollate(true);

        // print fits the options by changing the caller's set in place, which is why the set is
        // inspected after the call.
        assertTrue(printJob().print(set, pages(page("p1", "one")), info));

        // a printer without colour prints monochrome; a collate command is used where the printer has one
        assertEquals(Chromaticity.EnumChromaticity.MONOCHROME, ((Chromaticity) set.get(Chromaticity.class)).getChromaticity());
        assertEquals(Collate.EnumCollate.COLLATE_COLLATE_CMD, ((Collate) set.get(Collate.class)).getCollate());
        // the paper goes to the composer as MediaInfo
        assertNull(set.get(Media.class));
        MediaInfo media = (MediaInfo) set.get(MediaInfo.class);
        assertNotNull(media);
        assertEquals(MediaInfo.EnumMediaSize.MEDIA_SIZE_LETTER, media.getMediaSize());
        assertEquals(MediaInfo.EnumMediaType.MEDIA_TYPE_THICK, media.getMediaType());
    }
}
