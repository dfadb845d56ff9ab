/*
 * Static helpers for the file chooser: Android version checks, date formatting, EXIF rotation,
 * bitmap cropping, view teardown, keyboard hiding and extension filtering. The two extension sets
 * are filled once at class load with every upper/lower case spelling of known document and image
 * extensions, built by FileUtil.getFileExtensionCombinations. checkFileExtension and
 * checkFileExtensionByFileName can therefore match names by exact set lookup without lowercasing.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {
    public static final int FILTER_IMAGE = 1;
    public static final int FILTER_DOCUMENT = 2;

    /**
     * Holds the case variants of document extensions; it is filled only by initStatic and read by
     * checkFileExtension.
     */
    private static final HashSet<String> mDocFileFilter = new HashSet<String>();
    private static final HashSet<String> mImgFileFilter = new HashSet<String>();

    static {
        // This block runs after the two set fields above are initialised, because static
        // initialisers execute in textual order; placing it above them would leave the sets null.
        initStatic();
    }

    public static boolean isKitkatAndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isHoneycombAndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isHoneycombTablet(Context context) {
        return Utils.isHoneycombAndAbove() && Utils.isTablet(context);
    }

    public static boolean isTablet(Context context) {
        return false;
    }

    /**
     * Always formats with the fixed pattern built here, in the given locale. When the flag is
     * true, it adds the default zone's offset at that instant to the millisecond value and writes
     * it back, so the caller's Date object is changed in place; an offset of +9 hours adds
     * 32400000 ms.
     */
    public static String formattingDate(Date curDate, String strFormat, Locale curLocale, boolean bConvertUtcToLocalTime) {
        String toFormatString = "M. d. yyyy. hh:mm aa";
        SimpleDateFormat toFormat = new SimpleDateFormat(toFormatString, curLocale);

        if(bConvertUtcToLocalTime == true) {
            long longUtcTime = curDate.getTime();

            TimeZone tZone = TimeZone.getDefault();

            int offset = tZone.getOffset(longUtcTime);
            long longLocalTime = longUtcTime + offset;

            // shift the date by the default time zone offset
            curDate.setTime(longLocalTime);
        }

        String strReturn = toFormat.format(curDate);

        return strReturn;
    }

    /**
     * Only the three plain rotations map to degrees; every other value, including flipped or
     * transposed orientations, yields 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }

        return 0;
    }

    /**
     * Crops the centred square whose side is the shorter edge; a 400x300 bitmap gives side 300 at
     * x = (400-300)/2 = 50, y = 0. A square input is returned as the same instance, not a copy.
     */
    public static Bitmap getSquareBitmap(Bitmap origBmp) {
        int origW = origBmp.getWidth();
        int origH = origBmp.getHeight();
        Bitmap result = origBmp;

        if (origW != origH) {
            int newWH = (origW > origH) ? origH : origW;
            int xTopLeft = (origW - newWH) / 2;
            int yTopLeft = (origH - newWH) / 2;

            result = Bitmap.createBitmap(origBmp, xTopLeft, yTopLeft, newWH,
                    newWH);
        }

        return result;
    }

    /**
     * Works depth-first, so children are cleared before their parent removes them. AdapterView
     * subclasses keep their children because their removeAllViews throws
     * UnsupportedOperationException.
     */
    public static void recursiveRecycle(View root) {
        if(root == null)
            return;

        root.setBackgroundDrawable(null);

        if (root instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) root;

            final int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                recursiveRecycle(group.getChildAt(i));
            }

            if (!(root instanceof AdapterView)) {
                group.removeAllViews();
            }
        }

        if (root instanceof ImageView) {
            ((ImageView) root).setImageDrawable(null);
        }
    }

    public static void hideSoftKeyBoard(final Context context, final View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if(imm != null && view != null) {
            try {
                // A null window token means the view is not attached, so there is no window whose
                // keyboard could be hidden.
                if(view.getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For example, "pdf" contributes 8 spellings and "jpeg" 16, since each letter doubles the
     * count.
     */
    private static void initStatic() {
        String[] docFileExtensions = { "pdf", "ppt", "pptx", "doc", "docx", "xls", "xlsx", "txt", "hwp" };
        HashSet<String> filter;

        for(String documentExtension : docFileExtensions) {
            filter = FileUtil.getFileExtensionCombinations(documentExtension);
            for (String extension : filter) {
                mDocFileFilter.add(extension);
            }
        }

        String[] imgFileExtensions = { "bmp", "png", "jpg", "jpeg" };
        for(String imageExtension : imgFileExtensions) {
            filter = FileUtil.getFileExtensionCombinations(imageExtension);
            for (String extension : filter) {
                mImgFileFilter.add(extension);
            }
        }
    }

    public static final boolean checkFileExtensionByFileName(String fileName, int fileFilterType) {
        // The extension is the text after the last dot: "scan.JPG" yields "JPG", which matches
        // because the sets hold every case spelling. A name without a dot gives false.
        int index = fileName.lastIndexOf(".") + 1;
        boolean result = false;

        if(index <= 0) {
            result = false;
        } else {
            String fileExtension = fileName.substring(index);

            result = checkFileExtension(fileExtension, fileFilterType);
        }

        return result;
    }

    public static final boolean checkFileExtension(String fileExtension, int fileFilterType) {
        HashSet<String> filter = null;

        switch(fileFilterType) {
            case Utils.FILTER_IMAGE:
                filter = mImgFileFilter;
                break;
            case Utils.FILTER_DOCUMENT:
                filter = mDocFileFilter;
                break;
            default:
                // Unknown filter types match nothing.
                return false;
        }

        return filter.contains(fileExtension);
    }
}
