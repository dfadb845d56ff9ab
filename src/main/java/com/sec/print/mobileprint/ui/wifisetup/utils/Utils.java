/*
 * Static helpers for the setup flow: screen-size and API-level tests, model lists read from
 * resources, Wi-Fi state queries, the WPS PIN checksum, and conversion between Wi-Fi Direct and
 * Wi-Fi MAC addresses.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.sec.print.mobileprint.ui.wifisetup.R;
import com.sec.print.mobileprint.ui.wifisetup.WiFiSetupActivity;

public class Utils {

	public static boolean isHoneycombTablet(Context context) {
		// Masks screenLayout to its size class. LARGE and XLARGE both pass, and any device below
		// Honeycomb fails whatever its size.
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean isSupportedModelWiFiSetup(Resources res, String modelName) {
		// Every model is supported unless it is listed in not_supported_model.
		return !isListedModel(res.getStringArray(R.array.not_supported_model), modelName);
	}

	public static boolean isSupportedWPSOnly(Resources res, String modelName) {
		return isListedModel(res.getStringArray(R.array.wps_supported_model), modelName);
	}

	/**
	 * Matches whole names, ignoring case. A null modelName matches nothing, since
	 * equalsIgnoreCase(null) is false.
	 */
	private static boolean isListedModel(String[] models, String modelName) {
		for (String model : models) {
			if (model.equalsIgnoreCase(modelName)) {
				return true;
			}
		}
		return false;
	}

	public static boolean checkWiFiEnabled(Context context) {
		// A missing Wi-Fi service reads as disabled.
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifiManager != null && wifiManager.isWifiEnabled();
	}

	public static boolean checkWiFiStateIsConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service or missing Wi-Fi network info both read as not connected.
		NetworkInfo wifi = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return wifi != null && wifi.isConnected();
	}

	/** Starts the setup again for one printer, connecting with the WPS button (PBC). */
	public static void openWifiSetup(Activity activity, String appName, ProcessedDeviceData device) {
		Intent intent = new Intent(activity, WiFiSetupActivity.class);
		intent.putExtra("app_name", appName);
		intent.putExtra("device_name", device.getDeviceName());
		intent.putExtra("device_mac_address", device.getMacAddress());
		intent.putExtra("wfd_pbc_connection", true);
		activity.startActivity(intent);
	}

	/**
	 * WPS PIN checksum digit (Wi-Fi Protected Setup): the seven PIN digits weighted 3,1,3,1,3,1,3
	 * from the left, and the digit that brings the sum to a multiple of 10.
	 */
	public static long wps_computeChecksum(long pin) {
		long accum = 0;
		// Multiplying by ten lets the divisors below pick out the seven digits, and only the
		// lowest seven digits of pin count. Example: 1234567 gives 3+2+9+4+15+6+21 = 60, so the
		// checksum is 0 and the full PIN is 12345670; a pin of 1 gives 3, so the checksum is 7.
		pin *= 10;
		accum += 3 * ((pin / 10000000) % 10);
		accum += 1 * ((pin / 1000000) % 10);
		accum += 3 * ((pin / 100000) % 10);
		accum += 1 * ((pin / 10000) % 10);
		accum += 3 * ((pin / 1000) % 10);
		accum += 1 * ((pin / 100) % 10);
		accum += 3 * ((pin / 10) % 10);
		// The outer % 10 turns a remainder of 0 into 0 rather than 10.
		return (10 - accum % 10) % 10;
	}

	/**
	 * A Wi-Fi Direct device address and the same device's Wi-Fi MAC address differ in the locally
	 * administered bit (0x02) of the first octet.
	 */
	public static String flipWFDToWiFiMacAddress(String macAddress) {
		// Example: "02:11:22:33:44:55" gives 0x02 ^ 0x02 = 0, so the result is
		// "00:11:22:33:44:55". The first two characters must be hex, or NumberFormatException is
		// thrown. The new octet is written in lowercase, and the rest is kept as given.
		int first = Integer.parseInt(macAddress.substring(0, 2), 16) ^ 0x02;
		return String.format("%02x", first) + macAddress.substring(2);
	}

	/** The device address of the Wi-Fi Direct group owner whose soft AP has this BSSID. */
	public static String converMacAddress(String bssid) {
		// Applies the same bit flip, so applying it twice gives back the input apart from the case
		// of the first octet.
		return flipWFDToWiFiMacAddress(bssid);
	}

	public static String getDeviceMacAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
		// Null when the service or the connection info is missing.
		return info == null ? null : info.getMacAddress();
	}

	public static boolean isJellyBeanAndAbove() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}
}
