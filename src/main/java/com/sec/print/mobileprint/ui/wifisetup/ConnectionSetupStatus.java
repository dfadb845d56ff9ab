/*
 * Parses the status XML once into a key-value map in the constructor; each getter looks up one key
 * and converts it, giving null when the key is missing.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import java.util.Map;

/**
 * The printer's report on joining the network it was given: link status, error code (when it
 * reports one) and the address it got.
 */
public class ConnectionSetupStatus {
	private final Map<String, String> values;

	public ConnectionSetupStatus(String xml) {
		values = WiFiAPListParser.getCurrentValues(xml);
	}

	public LinkStatusType getLinkStatus() {
		// An unknown or missing status gives null, which AsyncPrinterWiFiStatus treats like
		// CONNECTING and keeps polling.
		return LinkStatusType.fromValue(values.get(WWSStaticValues.LINK_STATUS));
	}

	/** Null when the printer reports no error. */
	public ErrorCodeType getErrorCode() {
		return ErrorCodeType.fromValue(values.get(WWSStaticValues.ERROR_CODE));
	}

	public String getIPAddress() {
		return values.get(WWSStaticValues.IPADDRESS);
	}
}
