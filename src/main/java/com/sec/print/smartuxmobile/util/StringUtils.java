/*
 * Null-tolerant string helper: when either argument is null the text comes back unchanged, and
 * removePrefix("abc", "ab") gives "c".
 */
package com.sec.print.smartuxmobile.util;

public final class StringUtils {

    /**
     * @return text without the leading prefix, or text itself when it does not start with it
     */
    public static String removePrefix(String text, String prefix) {
        if (text != null && prefix != null && text.startsWith(prefix)) {
            return text.substring(prefix.length());
        }
        return text;
    }
}
