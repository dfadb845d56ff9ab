/*
 * Stand-in for the scanner of the printer that the printer-services app drives: it renders the
 * pages lying on the glass (a white sheet with a frame and one bar per page number, so pages can
 * be told apart) and writes them as JPEG, PNG or PDF files, as a scan job's destination receives
 * them.
 */
package standin.printerservices;

import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

final class ScannedPages {

    /** An A4 page at 72 dpi, which is also the PDF page size in points. */
    private static final int WIDTH = 595;
    private static final int HEIGHT = 842;

    private ScannedPages() {
    }

    /**
     * Writes pages first..last (counted from 1) to file: one image for JPEG and PNG (the last
     * page), all of them as pages of one document for PDF.
     */
    static void write(File file, ScanAttributes.DocumentFormat format, boolean color, int first, int last)
            throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            switch (format) {
                case JPEG:
                    ImageIO.write(render(last, color), "jpeg", out);
                    break;
                case PNG:
                    ImageIO.write(render(last, color), "png", out);
                    break;
                default:
                    List<byte[]> jpegs = new ArrayList<>();
                    for (int page = first; page <= last; page++) {
                        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                        ImageIO.write(render(page, color), "jpeg", jpeg);
                        jpegs.add(jpeg.toByteArray());
                    }
                    writePdf(out, jpegs, color);
                    break;
            }
        }
    }

    /**
     * Draws a made-up page instead of capturing an original, as a real scanner would: a white A4
     * sheet with a frame 36 points in from each edge and one 24-point bar for each page number, 40
     * points apart, so page 3 gets bars starting at y 72, 112 and 152. Colour gives RGB with blue
     * ink, otherwise grey.
     */
    private static BufferedImage render(int page, boolean color) {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT,
                color ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(color ? new Color(0x1f, 0x4e, 0x9a) : Color.DARK_GRAY);
        g.drawRect(36, 36, WIDTH - 72, HEIGHT - 72);
        for (int i = 0; i < page; i++) {
            g.fillRect(72, 72 + i * 40, WIDTH - 144, 24);
        }
        g.dispose();
        return image;
    }

    /**
     * A PDF whose pages each show one JPEG (DCTDecode image) over the whole page.
     */
    private static void writePdf(OutputStream out, List<byte[]> jpegs, boolean color) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");

        int pages = jpegs.size();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(3 + i * 3).append(" 0 R ");
        }
        offsets.add(pdf.size());
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [ " + kids + "] /Count " + pages + " >>\nendobj\n");

        for (int i = 0; i < pages; i++) {
            int page = 3 + i * 3;
            byte[] jpeg = jpegs.get(i);
            String content = "q " + WIDTH + " 0 0 " + HEIGHT + " 0 0 cm /Im0 Do Q\n";
            offsets.add(pdf.size());
            write(pdf, page + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + WIDTH + " " + HEIGHT + "]"
                    + " /Resources << /XObject << /Im0 " + (page + 1) + " 0 R >> >> /Contents " + (page + 2)
                    + " 0 R >>\nendobj\n");
            offsets.add(pdf.size());
            write(pdf, (page + 1) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + WIDTH + " /Height " + HEIGHT
                    + " /ColorSpace " + (color ? "/DeviceRGB" : "/DeviceGray") + " /BitsPerComponent 8"
                    + " /Filter /DCTDecode /Length " + jpeg.length + " >>\nstream\n");
            pdf.write(jpeg);
            write(pdf, "\nendstream\nendobj\n");
            offsets.add(pdf.size());
            write(pdf, (page + 2) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content
                    + "endstream\nendobj\n");
        }

        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        pdf.writeTo(out);
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
