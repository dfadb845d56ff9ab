/*
 * Formats a Date as a string and parses a string back into a Date with a SimpleDateFormat pattern,
 * optionally in a named time zone. Each call builds its own formatter, so the methods hold no
 * shared state. A failed parse returns null instead of throwing.
 */
package com.sec.print.smartuxmobile.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date Utilities
 */
public final class DateUtils {
    /**
     * Convert date to string in the given time zone, or the default one if none is given
     * @param date Date to convert
     * @param timeZoneName Name of time zone to use
     * @param format Requested return format
     * @return Formatted date in the given format
     */
    public static String convertDateToString(Date date, String timeZoneName, String format) {
        // A new formatter per call avoids sharing a SimpleDateFormat between threads; an invalid
        // pattern throws IllegalArgumentException to the caller.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        if (!TextUtils.isEmpty(timeZoneName)) {
            // TimeZone.getTimeZone returns GMT for an unknown ID, so a misspelled zone name
            // silently formats in GMT.
            dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneName));
        } else {
            dateFormat.setTimeZone(TimeZone.getDefault());
        }
        String result = dateFormat.format(date);
        return result;

    }

    /**
     * Convert string to date using default locale
     * @param dateAsString String to convert
     * @param timeZoneName Name of time zone to use
     * @param format Format of the given string date
     * @return Date as Java date
     */
    public static Date convertStringToDate(String dateAsString, String timeZoneName, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        // With no zone name the formatter keeps its own default, the device's default zone, which
        // matches the else branch in convertDateToString.
        if (!TextUtils.isEmpty(timeZoneName)) {
            dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneName));
        }
        Date date = null;
        try {
            // parse(String) reads from the start of the text and may leave trailing characters
            // unread; any parse error leaves date as null after logging.
            date = dateFormat.parse(dateAsString);
        } catch (Exception ex) {
            Log.e("SmartUXMobile", "Failed to convert string to date");
            Log.e("SmartUXMobile", "Exception message: " + ex.getMessage());
        }
        return date;
    }
}
