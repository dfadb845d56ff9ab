// Stand-in for the print SDK's logger (com.sec.print.mobileprint.MPLogger): writes to android.util.Log,
// tagged with the given string or with the simple class name of the given object.
package com.sec.print.mobileprint;

import android.util.Log;

public class MPLogger {

    public static void d(Object tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    public static void e(Object tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    private static String tagOf(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        }
        return tag == null ? "MPLogger" : tag.getClass().getSimpleName();
    }
}
