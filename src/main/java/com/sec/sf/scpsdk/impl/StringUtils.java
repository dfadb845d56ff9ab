/*
 * Null-tolerant static string helpers for masking, joining, checking emptiness and membership, and
 * left-padding.
 */
package com.sec.sf.scpsdk.impl;

import java.util.Arrays;
import java.util.Collection;

public class StringUtils {

    /**
     * Always returns the same five asterisks whatever the input length, so the output does not
     * reveal the length. A null input stays null.
     */
    public static String MaskString(String value) {
        return (value == null)? null : "*****";
    }

    /**
     * Returns null rather than "" for a null or empty array. Null elements appear as "null"
     * through concatenation. For example {"a","b"} with "," gives "a,b".
     */
    public static String JoinString(String[] values, String separator) {
        String out = null;
        if (values != null) {
            for (String value : values) {
                if (out != null) {
                    out = out + separator + value;
                } else {
                    out = value;
                }
            }
        }
        return out;
    }

    /**
     * Same rules as the array overload, joining in the collection's iteration order.
     */
    public static String JoinString(Collection<String> values, String separator) {
        String out = null;
        if (values != null) {
            for (String value : values) {
                if (out != null) {
                    out = out + separator + value;
                } else {
                    out = value;
                }
            }
        }
        return out;
    }


    public static boolean IsEmptyString(String value) {
        return (value == null)? true : value.isEmpty();
    }


    /**
     * A null search never matches, because equals(null) returns false and null elements are
     * skipped.
     */
    public static boolean StringArrayContains(String[] array, String search) {
        boolean found = false;
        if (array != null) {
            for (String element : array) {
                if (element != null  &&  element.equals(search)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * src must not be null. Strings already at or past length are returned unchanged, not cut. For
     * example ("7", 3, '0') gives "007".
     */
    public static String PadToLength(String src, int length, char pad) {
        int diff = length - src.length();
        if (diff > 0) {
            char[] padding = new char[diff];
            Arrays.fill(padding, pad);
            src = new String(padding) + src;
        }
        return src;
    }
}
