/*
 * Constants for addressing the app's content provider and its settings table, which holds
 * name/value rows keyed by _id.
 */
package com.sec.print.smartuxmobile.ui;

import android.net.Uri;

public final class DatabaseContract {

    public static final String AUTHORITY = "com.sec.print.smartuxmobile.provider";

    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Built from AUTHORITY_URI with the settings table name appended as a path segment, so it
     * depends on both constants above.
     */
    public static final Uri SETTINGS_URI = Uri.withAppendedPath(AUTHORITY_URI, SettingsTable.NAME);

    public interface SettingsTable {

        public static final String NAME = "settings";
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_VALUE = "value";
    }
}
