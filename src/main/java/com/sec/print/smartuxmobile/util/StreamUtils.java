/*
 * Closes streams and swallows errors, with one overload for input streams and one for output
 * streams. A null stream only logs a verbose message, so these can be called from cleanup code
 * whether or not a stream was opened.
 */
package com.sec.print.smartuxmobile.util;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream Utilities
 */
public final class StreamUtils {
    public static void closeStream(InputStream inputStream) {
        if (inputStream == null) {
            Log.v("SmartUXMobile", "Failed to close stream, not valid parameter");
        } else {
            try {
                // A failure on close is logged together with the stream's toString and is never
                // thrown.
                inputStream.close();
            } catch (Exception ex) {
                Log.e("SmartUXMobile", "Failed to close stream : " + inputStream.toString());
                Log.e("SmartUXMobile", "Exception message : " + ex.getMessage());
            }
        }
    }

    public static void closeStream(OutputStream outputStream) {
        if (outputStream == null) {
            Log.v("SmartUXMobile", "Failed to close stream, not valid parameter");
        } else {
            try {
                outputStream.close();
            } catch (Exception ex) {
                Log.e("SmartUXMobile", "Failed to close stream : " + outputStream.toString());
                Log.e("SmartUXMobile", "Exception message : " + ex.getMessage());
            }
        }
    }
}
