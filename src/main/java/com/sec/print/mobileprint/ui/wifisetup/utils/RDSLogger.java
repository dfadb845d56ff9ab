/*
 * Static logger: initialize or start sets the session label, which prefixes each event and result
 * line written at info level.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.content.Context;
import android.util.Log;

/**
 * Usage log of the Wi-Fi setup: a session (app name and version) with its events and results,
 * written to the device log. Nothing is sent anywhere.
 */
public class RDSLogger {
	private static final String TAG = "RDSLogger";
	/**
	 * Null until initialize or start is called, so earlier lines print "null" as the session.
	 */
	private static String session;

	public static void initialize(Context context) {
		session = context.getPackageName();
	}

	public static void start(String appName, String appVersion) {
		// Replaces the package name set by initialize.
		session = appName + " " + appVersion;
		Log.i(TAG, "start " + session);
	}

	public static void addEvent(String event, String detail) {
		Log.i(TAG, session + " event " + event + ": " + detail);
	}

	public static void addResult(String result, String detail, String value) {
		Log.i(TAG, session + " result " + result + ": " + detail + " = " + value);
	}

	public static void finish() {
		Log.i(TAG, "finish " + session);
	}
}
