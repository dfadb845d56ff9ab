/*
 * Maps the printer's error code strings to constants; each wire value equals its constant's name.
 */
package com.sec.print.mobileprint.ui.wifisetup;

/**
 * Why the printer could not join the network, as it reports it.
 */
public enum ErrorCodeType {
	SSID_NOT_FOUND("SSID_NOT_FOUND"),
	WIRED_CONNECTED("WIRED_CONNECTED"),
	INVALID_SECURITY("INVALID_SECURITY"),
	IP_NOT_ALLOCATED("IP_NOT_ALLOCATED");

	private final String value;

	ErrorCodeType(String value) {
		this.value = value;
	}

	/** The constant with this value on the wire, or null for an unknown or empty value. */
	public static ErrorCodeType fromValue(String value) {
		// Matching ignores case, so "ssid_not_found" gives SSID_NOT_FOUND; null matches nothing.
		for (ErrorCodeType type : values()) {
			if (type.value.equalsIgnoreCase(value)) {
				return type;
			}
		}
		return null;
	}
}
