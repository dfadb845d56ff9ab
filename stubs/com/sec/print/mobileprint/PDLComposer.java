// Stand-in for the print SDK's page description composer (a native renderer that turns pages into a
// printer language). This one writes no printer language: it sends the bytes of each page's images,
// in order, to the given output stream, and reports the job through the status monitor: START_JOB
// (page count), START_PAGE, PRINTING (percentage of the page sent), COMPLETED_PAGE (page number),
// COMPLETED_JOB (page count); CANCELED after cancel(); ERROR with the code of the failure
// (2 option, 3 content, 4 output stream, 7 unreadable page). For a fax job (PDLType FAX) each page is
// also written to its own file, <fax temp folder>/<prefix><page number>, where the fax sender picks
// the pages up.
// print returns 0 on failure, PRINT_DONE when every page was sent, PRINT_CANCELED after a cancel.
package com.sec.print.mobileprint;

import com.sec.print.mobileprint.PrintingStatusMonitor.EnumPrintingStatusType;
import com.sec.print.mobileprint.io.SPSOutputStream;
import com.sec.print.mobileprint.pagedata.DocSetInterface;
import com.sec.print.mobileprint.pagedata.ImageData;
import com.sec.print.mobileprint.pagedata.Page;
import com.sec.print.mobileprint.pagedata.PageSet;
import com.sec.print.mobileprint.printoptionattribute.FAXTypeInfo;
import com.sec.print.mobileprint.printoptionattribute.PDLType;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PDLComposer {

    public static final int PRINT_FAILED = 0;
    public static final int PRINT_DONE = 1;
    public static final int PRINT_CANCELED = 2;

    private static final int ERROR_PRINT_OPTION = 2;
    private static final int ERROR_NOT_SUPPORT_CONTENT = 3;
    private static final int ERROR_OUTPUT_STREAM = 4;
    private static final int ERROR_INVALID_CONTENT = 7;

    private static final int CHUNK = 16 * 1024;

    private final PrintingStatusMonitor monitor;
    private volatile boolean canceled = false;

    public PDLComposer(PrintingStatusMonitor monitor) {
        this.monitor = monitor;
    }

    public void cancel() {
        canceled = true;
    }

    public int print(PrintOptionAttributeSet attributeSet, DocSetInterface docSet, SPSOutputStream stream) {
        PDLType pdlType = attributeSet == null ? null : (PDLType) attributeSet.get(PDLType.class);
        if (pdlType == null) {
            return fail(ERROR_PRINT_OPTION);
        }
        if (!(docSet instanceof PageSet)) {
            return fail(ERROR_NOT_SUPPORT_CONTENT);
        }
        FAXTypeInfo fax = pdlType.getPDLType() == PDLType.EnumPDLType.PDLTYPE_FAX
                ? (FAXTypeInfo) pdlType.getPDLTypeInfo() : null;
        PageSet pages = (PageSet) docSet;
        int total = pages.getPageCount();

        if (!stream.open()) {
            return fail(ERROR_OUTPUT_STREAM);
        }
        notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_START_JOB, total);
        for (int p = 0; p < total; p++) {
            if (canceled) {
                return canceled(stream);
            }
            int pageNum = p + 1;
            notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_START_PAGE, pageNum);
            byte[] data;
            try {
                data = pageBytes(pages.getPage(p));
            } catch (IOException e) {
                MPLogger.e(this, "page " + pageNum + ": " + e);
                stream.close();
                return fail(ERROR_INVALID_CONTENT);
            }
            for (int off = 0; off < data.length; off += CHUNK) {
                if (canceled) {
                    return canceled(stream);
                }
                int len = Math.min(CHUNK, data.length - off);
                byte[] chunk = new byte[len];
                System.arraycopy(data, off, chunk, 0, len);
                if (!stream.write(chunk, len)) {
                    stream.close();
                    return fail(ERROR_OUTPUT_STREAM);
                }
                notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_PRINTING, (int) ((off + len) * 100L / data.length));
            }
            if (fax != null && !writeFaxPage(fax, pageNum, data)) {
                stream.close();
                return fail(ERROR_OUTPUT_STREAM);
            }
            notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_COMPLETED_PAGE, pageNum);
        }
        if (canceled) {
            return canceled(stream);
        }
        if (!stream.close()) {
            return fail(ERROR_OUTPUT_STREAM);
        }
        notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_COMPLETED_JOB, total);
        return PRINT_DONE;
    }

    private static byte[] pageBytes(Page page) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ImageData image : page.getImageDataList()) {
            out.write(image.getBytes());
        }
        return out.toByteArray();
    }

    private static boolean writeFaxPage(FAXTypeInfo fax, int pageNum, byte[] data) {
        File file = new File(fax.getTempFolder(), fax.getPrefix() + pageNum);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            MPLogger.e("PDLComposer", "fax page " + file + ": " + e);
            return false;
        }
    }

    private int canceled(SPSOutputStream stream) {
        stream.close();
        notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_CANCELED, 0);
        return PRINT_CANCELED;
    }

    private int fail(int errorCode) {
        notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, errorCode);
        return PRINT_FAILED;
    }

    private void notify(EnumPrintingStatusType type, int value) {
        if (monitor != null) {
            monitor.Notify(type, value);
        }
    }
}
