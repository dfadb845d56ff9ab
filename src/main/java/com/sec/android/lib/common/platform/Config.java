/*
 * Holds compile-time switches for debug output and for MobilePrint discovery, plus a service
 * package name.
 */
package com.sec.android.lib.common.platform;

public final class Config {

    public static final boolean DEBUG = false;

    /* should be set to false in production mode */
    public static final boolean DEBUG_OATH = false;

    /**
     * The value is not final and is chosen once at class load from Platform.isPanel(), which is
     * also true on an emulator.
     */
    public static String SPS_SERVICES_PACKAGE = Platform.isPanel() ? "com.sec.android.ssp.app.support" : "com.sec.android.ssp.app.support.mobile";


    /**
     * Flag indicates whether MobilePrint library should use Network discovery mechanism.
     */
    public static final boolean MP_DISCOVER_NETWORK = true;


    /**
     * Flag indicates whether MobilePrint library should use WiFi Direct discovery mechanism.
     */
    public static final boolean MP_DISCOVER_WIFI_DIRECT = true;
}
