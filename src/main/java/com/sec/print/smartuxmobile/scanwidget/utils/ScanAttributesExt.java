/*
 * Declares the scan destination choices, including a DEFAULT fallback.
 */
package com.sec.print.smartuxmobile.scanwidget.utils;

public final class ScanAttributesExt {
    public enum Destination {
        EMAIL,
        ME,
        SCP,
        DEFAULT
    }
}
