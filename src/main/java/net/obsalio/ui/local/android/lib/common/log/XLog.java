/*
 * Static wrappers over android.util.Log that take the message as a varargs list. Each call builds
 * the text from the parts that are not Throwables. It passes the last Throwable found, or null, as
 * the exception to log.
 */
package net.obsalio.ui.local.android.lib.common.log;

import android.util.Log;

/**
 * Logging with the message given in parts: the parts are joined into the message, and a Throwable among them
 * is logged with its stack trace.
 */
public final class XLog {

    private XLog() {
    }

    /**
     * Parts are appended with no separator, a null part becomes "null", and Throwables are
     * skipped. So ("sent ", 3, " bytes") gives "sent 3 bytes", and a null array gives an empty
     * message.
     */
    private static String message(final Object... parts) {
        final StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (final Object part : parts) {
                if (!(part instanceof Throwable)) {
                    sb.append(part);
                }
            }
        }
        return sb.toString();
    }

    /**
     * When several Throwables are given, the last one wins, and the earlier ones do not appear in
     * the log at all.
     */
    private static Throwable throwable(final Object... parts) {
        Throwable result = null;
        if (parts != null) {
            for (final Object part : parts) {
                if (part instanceof Throwable) {
                    result = (Throwable) part;
                }
            }
        }
        return result;
    }

    public static void d(final String tag, final Object... parts) {
        Log.d(tag, message(parts), throwable(parts));
    }

    public static void e(final String tag, final Object... parts) {
        Log.e(tag, message(parts), throwable(parts));
    }

    public static void i(final String tag, final Object... parts) {
        Log.i(tag, message(parts), throwable(parts));
    }

    public static void v(final String tag, final Object... parts) {
        Log.v(tag, message(parts), throwable(parts));
    }

    public static void w(final String tag, final Object... parts) {
        Log.w(tag, message(parts), throwable(parts));
    }
}
