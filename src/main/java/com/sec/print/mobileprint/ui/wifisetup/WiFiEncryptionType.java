/*
 * Maps the protocol's encryption names to constants and back; fromValue ignores case, so "AES" and
 * "aes" both give AES.
 */
package com.sec.print.mobileprint.ui.wifisetup;

/**
 * Encryption of an access point, as the printer's Wi-Fi setup protocol names it.
 */
public enum WiFiEncryptionType {
	NONE("none"),
	WEP("wep"),
	TKIP("tkip"),
	AES("aes"),
	TKIP_AES("tkip_aes");

	private final String value;

	WiFiEncryptionType(String value) {
		this.value = value;
	}

	public String getWiFiEncryptionTypeValue() {
		return value;
	}

	/** The constant with this value on the wire, or null for an unknown or empty value. */
	public static WiFiEncryptionType fromValue(String value) {
		for (WiFiEncryptionType type : values()) {
			// equalsIgnoreCase(null) is false, so a null value falls through to the null return.
			if (type.value.equalsIgnoreCase(value)) {
				return type;
			}
		}
		return null;
	}
}
