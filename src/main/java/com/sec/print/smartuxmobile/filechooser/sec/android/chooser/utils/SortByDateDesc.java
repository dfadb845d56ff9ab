/*
 * Orders files newest first by last-modified time, for use with Arrays.sort or Collections.sort.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils;

import java.io.File;
import java.util.Comparator;

/**
 * Sorts files by last modified date, newest first.
 */
public class SortByDateDesc implements Comparator<File> {

    /**
     * Example: lhs modified at 200 and rhs at 100 gives 100 compared with 200, a negative result,
     * so lhs sorts first. Long.compareTo avoids the overflow that subtracting the times could
     * cause, and a missing file's lastModified of 0 puts it last.
     */
    @Override
    public int compare(File lhs, File rhs) {
        // Descending: the right-hand date is compared against the left-hand one.
        return Long.valueOf(rhs.lastModified()).compareTo(lhs.lastModified());
    }
}
