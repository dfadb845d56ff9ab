/*
 * Holds shared settings for printer discovery and default print job options, and picks a paper
 * size from the default locale. US and Canadian locales get Letter and all others get A4, through
 * one condition repeated in the three media helpers. The access point IP address is written and
 * read in an app-private preferences file under one file name and key, so both methods must keep
 * these strings identical.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class Constants {
	
	public static final boolean DEBUG = true;
	public static final boolean WFD_DEBUG = true;
	
	public static final String INTENT_SERVICE_DISCOVERY = "com.sec.print.smartuxmobile.DiscoveryService";
	
	public static final int DISCOVER_PRINTERS = 0;
	public static final int DISCOVER_SCANNERS = 1;
	public static final int DISCOVER_FAX = 2;
	
	/**
	 * Each connection type is a distinct power of two, so OR-ing them gives a unique mask, for
	 * example NETWORK | USB = 2 | 4 = 6.
	 */
	public static final int DISCOVER_CONNECTION_TYPE_ALL = 1;
	public static final int DISCOVER_CONNECTION_TYPE_NETWORK = 2;
	public static final int DISCOVER_CONNECTION_TYPE_USB = 4;
	public static final int DISCOVER_CONNECTION_TYPE_WIFIDIRECT = 8;
	public static final int DISCOVER_CONNECTION_TYPE_MANUAL = 16;
	
	public static final int DEVICE_DISCOVERY_RUNNING = 1;
	public static final int DEVICE_DISCOVERY_STOP = 2;
	
	public static final int DEFAULT_RSSI = -45;

	public static final int DISCOVERY_TIMEOUT = 10;
	
	public static final boolean SUPPORT_TO_SEARCH_USB = true;
	
	public static final String PACKAGE_NAME = "com.sec.print.smartuxmobile";
	
	// Job Option
	public static final String KEY_IMAGESIZE_DEFAULT_IMAGE = "4x6";
	public static final String KEY_IMAGESIZE_DEFAULT_FULL = "Full Page";
	public static final String KEY_MEDIATYPE_DEFAULT = "Normal";
	public static final String KEY_ORIENTATION_PORTRAIT_DEFAULT = "Portrait";
	public static final String KEY_MEDIASIZE_DEFAULT_A4 = "A4";
	public static final String KEY_MEDIASIZE_DEFAULT_LETTER = "Letter";
	public static final int KEY_MEDIA_WIDTH_DEFAULT_A4 = 2480;
	public static final int KEY_MEDIA_HEIGHT_DEFAULT_A4 = 3507;
	/**
	 * Letter dimensions are the page at 300 dots per inch: 8.5 x 300 = 2550 and 11 x 300 = 3300.
	 */
	public static final int KEY_MEDIA_WIDTH_DEFAULT_LETTER = 2550;
	public static final int KEY_MEDIA_HEIGHT_DEFAULT_LETTER = 3300;
	public static final int KEY_MEDIA_MARGIN_TOP_DEFAULT = 50;
	public static final int KEY_MEDIA_MARGIN_BOTTOM_DEFAULT = 50;
	public static final int KEY_MEDIA_MARGIN_LEFT_DEFAULT = 50;
	public static final int KEY_MEDIA_MARGIN_RIGHT_DEFAULT = 50;
	public static final int KEY_N_UP_DEFAULT_1_UP = 1;

	/**
	 * Locale.equals compares language, country and variant, so only exact en_US, en_CA and fr_CA
	 * select Letter; es_US, or plain English with no country, falls through to A4.
	 */
	public static int getDefaultMediaWidth() {
		Locale locale = Locale.getDefault();
		if (locale.equals(Locale.US) || locale.equals(Locale.CANADA) || locale.equals(Locale.CANADA_FRENCH)) {
			return KEY_MEDIA_WIDTH_DEFAULT_LETTER;
		} else {
			return KEY_MEDIA_WIDTH_DEFAULT_A4;
		}
	}

	/**
	 * Keeps the same locale test as the width and name helpers so that all three agree on one
	 * paper size.
	 */
	public static int getDefaultMediaHeight() {
		Locale locale = Locale.getDefault();
		if (locale.equals(Locale.US) || locale.equals(Locale.CANADA) || locale.equals(Locale.CANADA_FRENCH)) {
			return KEY_MEDIA_HEIGHT_DEFAULT_LETTER;
		} else {
			return KEY_MEDIA_HEIGHT_DEFAULT_A4;
		}
	}

	public static String getDefaultMediaSizeName() {
		Locale locale = Locale.getDefault();
		if (locale.equals(Locale.US) || locale.equals(Locale.CANADA) || locale.equals(Locale.CANADA_FRENCH)) {
			return KEY_MEDIASIZE_DEFAULT_LETTER;
		} else {
			return KEY_MEDIASIZE_DEFAULT_A4;
		}
	}
	
	public static final int LOGLEVEL = 1;
	
	public static final int DEVICE_DISCOVERY_FAVORITE_COUNT_MAX = 3;
	
	/**
	 * Returns null when no address has been saved yet.
	 */
	public static String getApIPAddress(Context mContext) {
		SharedPreferences mDevicePref = mContext.getSharedPreferences("shared_app_class",Context.MODE_PRIVATE);

		String apAddress = mDevicePref.getString("device_ap_ip_address", null);
		
		return apAddress;
	}

	/**
	 * commit writes synchronously, so the value is stored before this method returns.
	 */
	public static void setApIPAddress(Context mContext, String ipAddress) {
		SharedPreferences mDevicePref = mContext.getSharedPreferences("shared_app_class",Context.MODE_PRIVATE);
		
		SharedPreferences.Editor ed = mDevicePref.edit();
		
		ed.putString("device_ap_ip_address", ipAddress);
		
		ed.commit();
	}

	
}
