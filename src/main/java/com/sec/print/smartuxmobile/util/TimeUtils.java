/*
 * Converts a number of hours to seconds.
 */
package com.sec.print.smartuxmobile.util;

/**
 * Time Utilities
 */
public final class TimeUtils {
    /**
     * Convert hours to seconds
     * @param hours Numbers of hours to convert
     * @return Number of seconds that corresponds to the given hours
     */
    public static long convertHoursToSeconds(long hours) {
        // Multiplies by 3600, so 2 hours gives 7200. Values above Long.MAX_VALUE / 3600 overflow
        // and wrap around without any error.
        long result = hours * 60 * 60;

        return result;
    }
}
