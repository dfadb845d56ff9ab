/*
 * Orders FileForm entries by last-modified time, oldest first, by boxing the left value and
 * comparing it with the right.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils;

import java.util.Comparator;

/**
 * Sorts files by last modified date.
 */
public class SortByDate implements Comparator<FileForm> {

    @Override
    public int compare(FileForm lhs, FileForm rhs) {
        return Long.valueOf(lhs.getLastModified()).compareTo(rhs.getLastModified());
    }
}
