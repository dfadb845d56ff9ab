/*
 * Provides file path helpers: getting the file name and extension from a path, creating and
 * deleting files, formatting byte counts as KB or MB, mapping extensions to MIME types, and
 * checking for common image extensions. isImage relies on getFileExtension and the static image
 * extension list, which is filled once when the class loads. Invalid input gives null, false or an
 * empty string instead of an exception, except in createNewFile, whose I/O errors reach the
 * caller.
 */
package com.sec.print.smartuxmobile.util;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * File Utilities
 */
public final class FileUtils {
    /**
     * This field is declared above the static block, so the list already exists when initStatic
     * adds to it; moving it below would cause a NullPointerException during class loading.
     */
    private static final ArrayList<String> sImageExtensions = new ArrayList<>();

    static {
        initStatic();
    }

    public static String getFileName(String filePath) {
        String result;
        // A path with no "/" is rejected, so a bare name such as "a.txt" returns null, while
        // "dir/a.txt" gives "a.txt" and "dir/" gives an empty string.
        if (TextUtils.isEmpty(filePath) || filePath.lastIndexOf("/") < 0) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to get file name, not valid parameter", FileUtils.class.getSimpleName()));
            result = null;
        } else {
            result = filePath.substring(filePath.lastIndexOf("/") + 1);
        }

        return result;
    }

    public static String getFileExtension(String filePath) {
        String result;
        // A path with no "." or one that ends in "." returns null. Otherwise the text after the
        // last dot is returned, so "a.tar.gz" gives "gz" and ".bashrc" gives "bashrc".
        if (TextUtils.isEmpty(filePath) || filePath.lastIndexOf(".") < 0 || filePath.lastIndexOf(".") == filePath.length() - 1) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to get file extension, not valid parameter", FileUtils.class.getSimpleName()));
            result = null;
        } else {
            result = filePath.substring(filePath.lastIndexOf(".") + 1);
        }

        return result;
    }

    public static boolean createNewFile(String filePath) throws Exception {
        boolean result = false;
        File file = new File(filePath);
        // An existing file returns false without being touched, so true means a new empty file was
        // created by this call.
        if (!file.exists()) {
            File parentDirectory = file.getParentFile();
            // mkdirs returns false when the directory already exists, so isDirectory accepts that
            // case. A path with no parent, such as a bare file name, returns false.
            if (parentDirectory != null && (parentDirectory.mkdirs() || parentDirectory.isDirectory())) {
                // Opening with append false and closing at once leaves an empty file; an
                // IOException here reaches the caller.
                FileOutputStream os = new FileOutputStream(file, false);
                os.close();
                result = true;
            }
        }

        return result;
    }

    public static boolean deleteFile(String filePath) {
        boolean result = false;
        if (TextUtils.isEmpty(filePath)) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to delete file, not valid parameter", FileUtils.class.getSimpleName()));
        } else {
            File file = new File(filePath);
            result = file.delete();
        }

        return result;
    }

    public static String formatFileSize(Long fileSizeInBytes) {
        String result;
        if (fileSizeInBytes == null) {
            result = "";
        } else {
            // Sizes are always at least expressed in KB. For example, 512 bytes gives 0.5KB and
            // 1536 bytes gives 1.5KB, while 1048576 bytes is exactly 1024 KB, fails the check and
            // gives 1MB.
            Double fileSizeInKB = (double)fileSizeInBytes / 1024;

            if (fileSizeInKB < 1024) {
                // "0.##" shows at most two decimals and drops trailing zeros, and uses the default
                // locale's decimal separator.
                result = String.format("%sKB", new DecimalFormat("0.##").format(fileSizeInKB));
            } else {
                Double fileSizeInMB = fileSizeInKB / 1024;
                result = String.format("%sMB", new DecimalFormat("0.##").format(fileSizeInMB));
            }
        }

        return result;
    }

    public static String getMimeType(String fileExtension) {
        String mimeType;
        if (TextUtils.isEmpty(fileExtension)) {
            mimeType = null;
        } else {
            // prepare mime type
            String fileExtensionLowerCase = fileExtension.toLowerCase();
            // The extension is lowercased first so that lookups such as "PDF" still match.
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionLowerCase);
            // Extensions that MimeTypeMap does not know become "application/hwp" for hwp and
            // "text/plain" for anything else, so a non-empty extension never returns null.
            if (mimeType == null) {
                if (fileExtensionLowerCase.equals("hwp")) {
                    mimeType = "application/hwp";
                } else {
                    mimeType = "text/plain";
                }
            }
        }

        return mimeType;
    }

    public static boolean isImage(String filePath){
        boolean isImage = false;

        if (!TextUtils.isEmpty(filePath)) {
            String fileExtension = getFileExtension(filePath);
            // The extension is lowercased before the lookup, so "photo.JPG" counts as an image; a
            // path without a usable extension returns false.
            if (!TextUtils.isEmpty(fileExtension) && sImageExtensions.contains(fileExtension.toLowerCase())) {
                isImage = true;
            }
        }

        return isImage;
    }

    private static void initStatic() {
        sImageExtensions.add("jpg");
        sImageExtensions.add("jpeg");
        sImageExtensions.add("png");
        sImageExtensions.add("bmp");
        sImageExtensions.add("gif");
    }
}
