/*
 * Holds the devicelet provider's authority, its two key-type path segments and the column indexes
 * of its result cursor, which DeviceService uses to build URIs and read rows.
 */
package com.sec.android.ngen.common.lib.ssp.device;

import android.net.Uri;

public class Devicelet {

    public static final String TAG = "Devicelet";

    public static final String AUTHORITY = "com.sec.android.authority.deviceletcp";

    private static final String CONTENT_SCHEME = "content";
    public static final String DIR_PATH_SEGMENT = "deviceletcp";

    public static final String KEY_TYPE_ATTRIBUTE_NAME = "attribute";
    public static final String KEY_TYPE_PLAIN = "plain";

    /**
     * Each row holds a JSON status, the key and then the value; DeviceService reads columns 0 and
     * 2.
     */
    public static final int RESULT_COLUMN = 0;
    public static final int KEY_COLUMN    = 1;
    public static final int VALUE_COLUMN  = 2;

    public static final Uri CONTENT_URI =
            new Uri.Builder()
                    .scheme(CONTENT_SCHEME)
                    .authority(AUTHORITY)
                    .build();

    private Devicelet() {

    }

}
