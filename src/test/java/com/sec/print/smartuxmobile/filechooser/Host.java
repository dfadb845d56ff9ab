/*
 * Static helpers shared by the file chooser tests. cleanStorage empties external storage, and file
 * writes a file with a chosen modification time. tap and until advance the Robolectric main
 * looper, so posted work runs before the test looks again.
 */
package com.sec.print.smartuxmobile.filechooser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.sec.print.smartuxmobile.common.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * The host's part in the file chooser and cloud-drive tests: files put in storage, and the main
 * looper run until the app's background work has shown its result.
 */
public final class Host {

    /** A 4x4 orange PNG image. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGN4n8MARwzEcQBDIhWx89SMDQAAAABJRU5ErkJggg==",
            Base64.DEFAULT);

    /**
     * All members are static and the class is never instantiated.
     */
    private Host() {
    }

    /** Empties the phone's storage, which the app's folder names keep across tests. */
    public static void cleanStorage() {
        // Only the root's children are deleted; the root folder stays. If the root is missing,
        // listFiles gives null and nothing is done.
        File[] children = new File(Constants.EXTERNAL_STORAGE_PATH).listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }

    private static void delete(File file) {
        // Deletes depth first, since File.delete fails on a folder that still has entries; for a
        // plain file, listFiles returns null.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Taps a dialog button; the dialog hands the tap on through the main looper. */
    public static void tap(View button) {
        button.performClick();
        // idle runs what the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts a file in storage: a PNG image for .png/.jpg names, else the given text. */
    public static File file(File folder, String name, String text, long lastModified) throws IOException {
        // Creates the folder as needed and overwrites any existing file.
        folder.mkdirs();
        File file = new File(folder, name);
        FileOutputStream out = new FileOutputStream(file);
        // For image names the text argument is unused and may be null; for other names a null text
        // throws.
        out.write(name.endsWith(".png") || name.endsWith(".jpg") ? PNG : text.getBytes("UTF-8"));
        out.close();
        // The times set the order; the gallery test expects the later image first.
        file.setLastModified(lastModified);
        return file;
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // The looper is idled before each check, so work posted before the call runs before
            // the first check. The 20 ms sleep gives background threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
