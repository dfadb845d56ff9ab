/*
 * Maps the protocol's security names to constants and back; the AP list screen compares against
 * NONE to tell an open network.
 */
package com.sec.print.mobileprint.ui.wifisetup;

/**
 * Security of an access point, as the printer's Wi-Fi setup protocol names it.
 */
public enum WiFiSecurityType {
	NONE("none"),
	WEP("wep"),
	WPA("wpa"),
	WPA2("wpa2"),
	WPA_ENTERPRISE("wpa_enterprise"),
	WPA2_ENTERPRISE("wpa2_enterprise");

	private final String value;

	WiFiSecurityType(String value) {
		this.value = value;
	}

	public String getWiFiSecurityTypeTypeValue() {
		return value;
	}

	/** The constant with this value on the wire, or null for an unknown or empty value. */
	public static WiFiSecurityType fromValue(String value) {
		for (WiFiSecurityType type : values()) {
			// Case is ignored, so "WPA2" gives WPA2; a null or unlisted value such as "wpa3" gives
			// null.
			if (type.value.equalsIgnoreCase(value)) {
				return type;
			}
		}
		return null;
	}
}
