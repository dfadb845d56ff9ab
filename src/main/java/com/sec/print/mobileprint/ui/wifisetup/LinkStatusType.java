/*
 * Maps the printer's link status strings to constants and back, with wire values equal to the
 * names.
 */
package com.sec.print.mobileprint.ui.wifisetup;

/**
 * The printer's link to the network it was told to join.
 */
public enum LinkStatusType {
	CONNECTED("CONNECTED"),
	CONNECTING("CONNECTING"),
	DISCONNECTED("DISCONNECTED");

	private final String value;

	LinkStatusType(String value) {
		this.value = value;
	}

	public String getLinkStatusTypeValue() {
		return value;
	}

	/** The constant with this value on the wire, or null for an unknown or empty value. */
	public static LinkStatusType fromValue(String value) {
		// Case is ignored; any value other than the three, including null, gives null.
		for (LinkStatusType type : values()) {
			if (type.value.equalsIgnoreCase(value)) {
				return type;
			}
		}
		return null;
	}
}
