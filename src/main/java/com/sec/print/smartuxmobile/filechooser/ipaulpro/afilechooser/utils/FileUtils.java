/*
 * Decides which files the chooser treats as printable by looking up a file name's extension in a
 * fixed set.
 */
package com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.utils;

import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.FileUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * File helpers of the file chooser.
 */
public class FileUtils {

    /**
     * The formats the app can print: images and documents, lowercase and without the dot.
     */
    private static final Set<String> ACCEPTED_EXTENSIONS = new HashSet<String>(Arrays.asList(
            Constants.FILE_EXTENTION_BMP, Constants.FILE_EXTENTION_GIF, Constants.FILE_EXTENTION_JPEG,
            Constants.FILE_EXTENTION_JPG, Constants.FILE_EXTENTION_PNG, Constants.FILE_EXTENTION_PDF,
            Constants.FILE_EXTENTION_TXT, Constants.FILE_EXTENTION_XPS, Constants.FILE_EXTENTION_HWP,
            Constants.FILE_EXTENTION_DOC, Constants.FILE_EXTENTION_DOCX, Constants.FILE_EXTENTION_PPT,
            Constants.FILE_EXTENTION_PPTX, Constants.FILE_EXTENTION_XLS, Constants.FILE_EXTENTION_XLSX));

    /**
     * Only static helpers, so no instance is ever made.
     */
    private FileUtils() {
    }

    /**
     * True when the file name has one of the accepted extensions, in any case: "Scan.PDF" passes,
     * "notes" and "movie.mp4" do not.
     */
    public static boolean accept(String fileName) {
        // A null name returns false before any lookup; the extension is lowercased, so the set
        // needs only lowercase entries.
        return fileName != null
                && ACCEPTED_EXTENSIONS.contains(FileUtil.getFileExtension(fileName).toLowerCase());
    }
}
