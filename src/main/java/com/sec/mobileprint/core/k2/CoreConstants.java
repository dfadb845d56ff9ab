/*
 * Shared constants: a debug flag, a fixed loopback address, and working directories under one
 * folder on the external storage root.
 */
package com.sec.mobileprint.core.k2;

import android.os.Environment;

public class CoreConstants {
	// A global flag to show debugging log 
	public static final boolean DEBUG = false;
	
	public static final String FOUR_GEN_UI_IP_ADDRESS = "127.254.254.254";
	
	/**
	 * This is evaluated once, when the class is first initialized.
	 */
	public static final String SDCARD_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	
	public static final String PLUGIN_TEMP_ROOT = SDCARD_ROOT_PATH + "/SamsungPrintPlugIn";
	/**
	 * The subfolder paths end with a slash so file names can be appended directly, while
	 * PLUGIN_TEMP_ROOT does not.
	 */
	public static final String PRINT_TO_FILE_PATH = SDCARD_ROOT_PATH + "/SamsungPrintPlugIn/PrintToFile/";
	public static final String TEMP_DOCUMENT_PATH = SDCARD_ROOT_PATH + "/SamsungPrintPlugIn/TempFile/";
	public static final String TEMP_SPOOL_PATH = SDCARD_ROOT_PATH + "/SamsungPrintPlugIn/TempSpoolFile/";
	public static final String TEMP_K2_PATH = SDCARD_ROOT_PATH + "/SamsungPrintPlugIn/TempK2/";

}
