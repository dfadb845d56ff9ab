/*
 * Maps the printer's WEP authentication strings to constants and back.
 */
package com.sec.print.mobileprint.ui.wifisetup;

/**
 * WEP authentication of an access point (sent only when the printer reports one).
 */
public enum AuthenticationType {
	OPEN("open"),
	SHARED("shared");

	private final String value;

	AuthenticationType(String value) {
		this.value = value;
	}

	public String getAuthenticationTypeValue() {
		return value;
	}

	/** The constant with this value on the wire, or null for an unknown or empty value. */
	public static AuthenticationType fromValue(String value) {
		// Matching ignores case, so "Shared" gives SHARED; a null value matches nothing and gives
		// null.
		for (AuthenticationType type : values()) {
			if (type.value.equalsIgnoreCase(value)) {
				return type;
			}
		}
		return null;
	}
}
