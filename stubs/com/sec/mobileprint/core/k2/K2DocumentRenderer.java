// Stand-in for the native document renderer (which needs the k2ViewerJni library): a plain renderer
// that opens image files (PNG, JPEG, GIF, BMP, WebP) as one-page documents, PDF documents with Apache
// PDFBox (each page rendered at 72 dpi; a password-protected one is reported through
// notifyPDFInputPassword and opened by setPassword) and plain-text documents (.txt, its lines drawn
// in black on white letter-size pages), counts their pages and hands out page bitmaps. Office and
// hwp documents, and any other file, are reported as files it cannot open. Opening reports to
// the registered observers before executeOpenDocument returns. One document is open at a time; each
// open gets a new handle, by which the composer asks for page bitmaps (getPageBitmap).
package com.sec.mobileprint.core.k2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class K2DocumentRenderer {

    private static K2DocumentRenderer instance;
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, List<Bitmap>> openDocuments = new ConcurrentHashMap<Long, List<Bitmap>>();

    private final List<K2Observer> observers = new CopyOnWriteArrayList<K2Observer>();
    private long handle = 0;
    private List<Bitmap> pages = null;
    /** A PDF that waits for its password (setPassword). */
    private String lockedPdf = null;

    public static synchronized K2DocumentRenderer getInstance() {
        if (instance == null) {
            instance = new K2DocumentRenderer();
        }
        return instance;
    }

    public void registerObserver(K2Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(K2Observer observer) {
        observers.remove(observer);
    }

    public boolean executeOpenDocument(String filePath, Context context, int width, int height) {
        closeDocument();
        lockedPdf = null;
        for (K2Observer o : observers) {
            o.notifyStartFileLoading();
        }
        List<Bitmap> opened = null;
        String name = filePath == null ? "" : filePath.toLowerCase(Locale.ROOT);
        try {
            if (filePath != null && isImageFile(filePath)) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                opened = new ArrayList<Bitmap>();
                if (bitmap != null) {
                    opened.add(bitmap);
                }
            } else if (name.endsWith(".pdf")) {
                opened = pdfPages(filePath, "");
            } else if (name.endsWith(".txt")) {
                opened = textPages(filePath);
            }
        } catch (InvalidPasswordException e) {
            lockedPdf = filePath;
            for (K2Observer o : observers) {
                o.notifyPDFInputPassword();
            }
            return getK2Handle() != 0;
        } catch (IOException e) {
            opened = null;
        }
        return open(opened);
    }

    private boolean open(List<Bitmap> opened) {
        if (opened == null || opened.isEmpty()) {
            for (K2Observer o : observers) {
                o.notifyCannotOpenFile();
            }
            return false;
        }
        synchronized (this) {
            pages = new CopyOnWriteArrayList<Bitmap>(opened);
            handle = nextHandle.getAndIncrement();
            openDocuments.put(handle, pages);
        }
        for (K2Observer o : observers) {
            o.notifyLoadedPage(1);
        }
        for (K2Observer o : observers) {
            o.notifyFileLoadingFinished();
        }
        return true;
    }

    /** Every page of the PDF, rendered at 72 dpi (a pixel a point). */
    private static List<Bitmap> pdfPages(String filePath, String password) throws IOException {
        List<Bitmap> list = new ArrayList<Bitmap>();
        PDDocument doc = Loader.loadPDF(new File(filePath), password);
        try {
            PDFRenderer renderer = new PDFRenderer(doc);
            for (int i = 0; i < doc.getNumberOfPages(); i++) {
                BufferedImage image = renderer.renderImageWithDPI(i, 72, ImageType.RGB);
                int w = image.getWidth();
                int h = image.getHeight();
                list.add(Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888));
            }
        } finally {
            doc.close();
        }
        return list;
    }

    /** The text's lines (long ones wrapped) on 612x792 white pages, 12 px type, 36 px margins. */
    private static List<Bitmap> textPages(String filePath) throws IOException {
        String text = new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.UTF_8);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(12);
        List<Bitmap> list = new ArrayList<Bitmap>();
        Canvas canvas = null;
        int y = 792;
        for (String line : text.split("\r?\n|\r")) {
            do {
                int n = line.isEmpty() ? 0 : Math.max(1, paint.breakText(line, true, 540, null));
                if (y > 792 - 36) {
                    Bitmap page = Bitmap.createBitmap(612, 792, Bitmap.Config.ARGB_8888);
                    page.eraseColor(Color.WHITE);
                    list.add(page);
                    canvas = new Canvas(page);
                    y = 36 + 12;
                }
                canvas.drawText(line, 0, n, 36, y, paint);
                y += 16;
                line = line.substring(n);
            } while (!line.isEmpty());
        }
        return list;
    }

    /**
     * Pages are rendered at their own size here, so the print resolution changes nothing.
     */
    public void setPrintMode300DPI() {
    }

    public synchronized int getTotalPageCount() {
        return pages == null ? 0 : pages.size();
    }

    public synchronized long getK2Handle() {
        return handle;
    }

    public synchronized boolean isLandscapePage(int pageNum) {
        Bitmap page = page(pages, pageNum);
        return page != null && page.getWidth() > page.getHeight();
    }

    /**
     * Opens the PDF that waits for a password with this one (then reports it loaded), or refuses it.
     */
    public boolean setPassword(String password) {
        String path = lockedPdf;
        lockedPdf = null;
        try {
            return path != null && password != null && open(pdfPages(path, password));
        } catch (IOException e) {
            return false;
        }
    }

    public synchronized void closeDocument() {
        if (pages != null) {
            openDocuments.remove(handle);
            pages = null;
            handle = 0;
        }
    }

    /**
     * The page scaled so that its longer side is targetLength.
     */
    public synchronized Bitmap getCropPageImageBitmap(int pageNum, int targetLength) {
        Bitmap page = page(pages, pageNum);
        if (page == null || targetLength <= 0) {
            return null;
        }
        float scale = (float) targetLength / Math.max(page.getWidth(), page.getHeight());
        return scaled(page, scale);
    }

    /**
     * The page scaled to fit inside width x height.
     */
    public synchronized Bitmap getCropPageImageBitmapPDF(int pageNum, int width, int height) {
        Bitmap page = page(pages, pageNum);
        if (page == null || width <= 0 || height <= 0) {
            return null;
        }
        float scale = Math.min((float) width / page.getWidth(), (float) height / page.getHeight());
        return scaled(page, scale);
    }

    /**
     * Page pageNum (from 1) of the document open under handle, or null.
     */
    public static Bitmap getPageBitmap(long handle, int pageNum) {
        return page(openDocuments.get(handle), pageNum);
    }

    private static Bitmap page(List<Bitmap> pages, int pageNum) {
        if (pages == null || pageNum < 1 || pageNum > pages.size()) {
            return null;
        }
        return pages.get(pageNum - 1);
    }

    private static Bitmap scaled(Bitmap page, float scale) {
        int w = Math.max(1, Math.round(page.getWidth() * scale));
        int h = Math.max(1, Math.round(page.getHeight() * scale));
        return Bitmap.createScaledBitmap(page, w, h, true);
    }

    private static boolean isImageFile(String filePath) {
        byte[] head = new byte[12];
        int n = 0;
        try {
            InputStream in = new FileInputStream(filePath);
            try {
                int r;
                while (n < head.length && (r = in.read(head, n, head.length - n)) > 0) {
                    n += r;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return false;
        }
        if (n >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return true;
        }
        if (n >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return true;
        }
        if (n >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return true;
        }
        if (n >= 2 && head[0] == 'B' && head[1] == 'M') {
            return true;
        }
        return n >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P';
    }
}
