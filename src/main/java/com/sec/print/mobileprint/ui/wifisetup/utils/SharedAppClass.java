/*
 * Process-wide static fields with no synchronization; values last until they are overwritten or
 * the process ends.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

/**
 * State the Wi-Fi Direct connection shares across screens: the WPS method (a WpsInfo value), the
 * PIN for the KEYPAD method, and whether a connection attempt is running.
 */
public class SharedAppClass {
	/**
	 * Starts at 0, and the PIN starts at null, until a screen sets them.
	 */
	private static int wpsInfo;
	private static String pinNumber;
	private static boolean wifiConnectRunning;

	public static void setWpsInfo(int info) {
		wpsInfo = info;
	}

	public static int getWpsInfo() {
		return wpsInfo;
	}

	public static void setPinNumber(String pin) {
		pinNumber = pin;
	}

	public static String getPinNumber() {
		return pinNumber;
	}

	public static void setWifiConnectRunning(boolean running) {
		wifiConnectRunning = running;
	}
}
