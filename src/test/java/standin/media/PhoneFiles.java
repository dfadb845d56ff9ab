/*
 * The phone's shared storage in a start run, mounted, with files as a user has them: photos in three
 * albums (added to the media store, as the media scanner would; a large one in Posters), a document
 * in Download (a two-page PDF, written by PDFBox) and one in Documents (a few lines of text), a scan
 * in the app's scan folder. The start calls put(Application) after installing the media store.
 */
package standin.media;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import com.sec.print.smartuxmobile.common.Constants;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Has only static members: put fills storage once, and pdf is also used on its own.
 */
public final class PhoneFiles {

    /** 8x8 PNG images in three colours. */
    public static final String[] IMAGES = {
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEElEQVR4nGNg6KzGjoaWBABHf0EBPAXEXAAAAABJRU5ErkJggg==",
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOIM92IFTEMLQkAkdlRAc0HtvAAAAAASUVORK5CYII=",
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGP4uUIVK2IYWhIAjlxxgaPnMo4AAAAASUVORK5CYII="};

    private PhoneFiles() {
    }

    public static void put(Application app) throws IOException {
        // The reported state is mounted, the state in which external storage can be read and
        // written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // All files go under Constants.EXTERNAL_STORAGE_PATH, except the scan, which goes under
        // Constants.SCAN_PATH.
        File storage = new File(Constants.EXTERNAL_STORAGE_PATH);
        File camera = new File(storage, Environment.DIRECTORY_DCIM + "/Camera");
        File screenshots = new File(storage, Environment.DIRECTORY_PICTURES + "/Screenshots");
        // Each image is written first and then registered, since addImage stores only the path;
        // addImage needs MediaStoreHost.install to have run.
        MediaStoreHost.addImage(app, write(new File(camera, "IMG_0001.png"), Base64.decode(IMAGES[0], Base64.DEFAULT)));
        MediaStoreHost.addImage(app, write(new File(camera, "IMG_0002.png"), Base64.decode(IMAGES[1], Base64.DEFAULT)));
        MediaStoreHost.addImage(app, write(new File(screenshots, "Screenshot_0001.png"), Base64.decode(IMAGES[2], Base64.DEFAULT)));
        // The poster is the only large file and the only BMP.
        MediaStoreHost.addImage(app, write(new File(storage, Environment.DIRECTORY_PICTURES + "/Posters/Poster_0001.bmp"), poster()));
        // Two lines give two pages.
        pdf(new File(storage, Environment.DIRECTORY_DOWNLOADS + "/report.pdf"), "Report, page 1", "Report, page 2");
        // The PDF and the text file are written but not added to the media store.
        write(new File(storage, Environment.DIRECTORY_DOCUMENTS + "/notes.txt"),
                "Notes\n\n- call the printer's vendor\n- order paper (A4, 5 reams)\n".getBytes("UTF-8"));
        // The scan reuses the first image's bytes and is not added to the media store either.
        File scan = write(new File(Constants.SCAN_PATH, "scan_0001.png"), Base64.decode(IMAGES[0], Base64.DEFAULT));
        // The host's native graphics set themselves up on the first decode, which must be on this
        // (the main) thread: the app decodes thumbnails on pool threads.
        BitmapFactory.decodeFile(scan.getPath());
    }

    /** A 2048x1536 photo as an uncompressed 24-bit BMP (9 MB), blue. */
    private static byte[] poster() {
        int width = 2048;
        int height = 1536;
        // 2048 × 1536 × 3 = 9,437,184 bytes. A row is 6144 bytes, a multiple of 4, so no row
        // padding is needed.
        int pixels = width * height * 3;
        // 54 is the 14-byte file header plus the 40-byte info header; BMP fields are
        // little-endian.
        ByteBuffer bmp = ByteBuffer.allocate(54 + pixels).order(ByteOrder.LITTLE_ENDIAN);
        // File header: "BM", the total size 9,437,238, two reserved zero shorts written as one
        // int, and the offset of the pixel data.
        bmp.put((byte) 'B').put((byte) 'M').putInt(54 + pixels).putInt(0).putInt(54);
        // Info header: its size 40, the width, and a positive height so rows run bottom up. Then
        // one plane, 24 bits per pixel, compression 0 (none), the pixel data size, 2835 pixels per
        // metre (72 dpi) on both axes, and no palette counts.
        bmp.putInt(40).putInt(width).putInt(height).putShort((short) 1).putShort((short) 24).putInt(0).putInt(pixels)
                .putInt(2835).putInt(2835).putInt(0).putInt(0);
        // The remaining bytes are a multiple of 3, so the loop ends exactly at the end. Each pixel
        // is stored blue, green, red, so 0xC0 is its blue part.
        while (bmp.hasRemaining()) {
            bmp.put((byte) 0xC0).put((byte) 0x60).put((byte) 0x20);
        }
        return bmp.array();
    }

    /** Writes a PDF with a page (letter size) for each line of text given. */
    public static File pdf(File file, String... pageLines) throws IOException {
        // Creates missing folders; an existing file is replaced.
        file.getParentFile().mkdirs();
        PDDocument doc = new PDDocument();
        for (String line : pageLines) {
            // A PDPage made without a size is US Letter.
            PDPage page = new PDPage();
            doc.addPage(page);
            // Each page gets its own content stream, closed before the next page is added.
            PDPageContentStream text = new PDPageContentStream(doc, page);
            text.beginText();
            text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 18);
            // Measured in points from the bottom-left corner: one inch from the left edge and 92
            // points below the top of a 792-point page.
            text.newLineAtOffset(72, 700);
            text.showText(line);
            text.endText();
            text.close();
        }
        // With no lines given, the document is saved with no pages.
        doc.save(file);
        doc.close();
        return file;
    }

    /**
     * Overwrites any existing file and returns it, so the call can be passed straight to addImage.
     */
    private static File write(File file, byte[] data) throws IOException {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(data);
        out.close();
        return file;
    }
}
