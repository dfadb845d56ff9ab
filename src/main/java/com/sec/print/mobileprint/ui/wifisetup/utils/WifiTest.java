/*
 * Checks for addresses typed in by hand, plus a socket test delegated to MFPDiscoveryService.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import com.sec.print.smartuxmobile.df.MFPDiscoveryService;

import java.util.regex.Pattern;

/**
 * Address checks for manually added printers.
 */
public class WifiTest {
	private static final Pattern IPV4 = Pattern.compile(
			"((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

	public static boolean isSocketOpen(String address, String port) {
		return MFPDiscoveryService.isSocketOpen(address, port);
	}

	public static boolean isValidIP(String address) {
		return address != null && IPV4.matcher(address).matches();
	}

	/** An IPP printer address as an http URL: a bare host gets the scheme. */
	public static String checkURLForm(String address) {
		if (address.startsWith("http://") || address.startsWith("https://")) {
			return address;
		}
		return "http://" + address;
	}
}
