/*
 * Maps the printer's access point mode strings to constants; the wire values are lower case.
 */
package com.sec.print.mobileprint.ui.wifisetup;

/**
 * Operation mode of an access point, as the printer's Wi-Fi setup protocol names it.
 */
public enum OperationModeType {
	INFRASTRUCTURE("infrastructure"),
	ADHOC("adhoc");

	private final String value;

	OperationModeType(String value) {
		this.value = value;
	}

	public String getOperationModeTypeValue() {
		return value;
	}

	/** The constant with this value on the wire, or null for an unknown or empty value. */
	public static OperationModeType fromValue(String value) {
		// Case is ignored, so "ADHOC" gives ADHOC; null or an unknown mode gives null.
		for (OperationModeType type : values()) {
			if (type.value.equalsIgnoreCase(value)) {
				return type;
			}
		}
		return null;
	}
}
