/*
 * Links background task names to their numeric ids through a static map that is filled when the
 * class is loaded.
 */
package com.sec.print.smartuxmobile.common;

import java.util.HashMap;

public final class GlobalId {

    public static final int LOAD_ALBUM_BITMAP_TASK_ID = 1;
    public static final int LOAD_ALBUM_ITEM_BITMAP_TASK_ID = 2;
    public static final int DOWNLOAD_FILE_TASK_ID = 3;

    public static final String LOAD_ALBUM_BITMAP_TASK_NAME = "LOAD_ALBUM_BITMAP_TASK";
    public static final String LOAD_ALBUM_ITEM_BITMAP_TASK_NAME = "LOAD_ALBUM_ITEM_BITMAP_TASK";
    public static final String DOWNLOAD_FILE_TASK_NAME = "DOWNLOAD_FILE_TASK";

    private static final HashMap<String, Integer> sMap = new HashMap<>();

    static {
        // Runs once at class load, after the static fields above are initialized, so the map is
        // already full before any lookup.
        initStatic();
    }

    /**
     * Returns null for a name not in the map, and unboxing that result into an int throws a
     * NullPointerException.
     */
    public static Integer getIdByName(String name) {
        return sMap.get(name);
    }

    private static void initStatic() {
        sMap.put(LOAD_ALBUM_BITMAP_TASK_NAME, LOAD_ALBUM_BITMAP_TASK_ID);
        sMap.put(LOAD_ALBUM_ITEM_BITMAP_TASK_NAME, LOAD_ALBUM_ITEM_BITMAP_TASK_ID);
        sMap.put(DOWNLOAD_FILE_TASK_NAME, DOWNLOAD_FILE_TASK_ID);
    }

}
