/*
 * Orders FileForm entries by name without regard to case. Each name is fetched through a
 * size-bounded LRU cache, so repeated comparisons during a sort reuse the same string. cleanUp
 * empties that cache.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils;

import android.support.v4.util.LruCache;

import java.util.Comparator;

/**
 * Sorts files by name, ignoring case.
 */
public class SortByName implements Comparator<FileForm> {
    private static final int BYTES_PER_KILOBYTE = 1024;
    private static final int BITES_PER_BYTE = 8;
    private static final int CACHE_SIZE_IN_KILOBYTES = 500;

    private final LruCache<FileForm, String> mFileNameCache =
            new LruCache<FileForm, String>(CACHE_SIZE_IN_KILOBYTES * BYTES_PER_KILOBYTE) {
                @Override
                protected String create(FileForm file) {
                    return file.GetFileName();
                }

                @Override
                protected int sizeOf(FileForm file, String fileName) {
                    // Size is counted in bytes against a limit of 500 * 1024 = 512000. For
                    // example, a 10-character name counts 10 * 16 / 8 = 20 bytes.
                    return fileName.length() * Character.SIZE / BITES_PER_BYTE;
                }
            };

    @Override
    public int compare(FileForm lhs, FileForm rhs) {
        String leftFileName = mFileNameCache.get(lhs);
        String rightFileName = mFileNameCache.get(rhs);

        return leftFileName.compareToIgnoreCase(rightFileName);
    }

    public void cleanUp() {
        mFileNameCache.evictAll();
    }
}
