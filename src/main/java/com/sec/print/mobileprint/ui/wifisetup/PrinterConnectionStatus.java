/*
 * Parses the XML once into a map; its one query reads the feature flag stored under
 * WWSStaticValues.errorcode.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import java.util.Map;

/**
 * The printer's answer to the first request of a Wi-Fi setup session: its current connection and
 * the protocol features it supports.
 */
public class PrinterConnectionStatus {
	private final Map<String, String> values;

	public PrinterConnectionStatus(String xml) {
		values = WiFiAPListParser.getCurrentValues(xml);
	}

	/** Whether the printer tells why a network could not be joined (ERROR_CODE in its status). */
	public boolean isSupportErrorCode() {
		// Only the text ON, in any case, counts; a missing key or any other value gives false.
		return "ON".equalsIgnoreCase(values.get(WWSStaticValues.errorcode));
	}
}
