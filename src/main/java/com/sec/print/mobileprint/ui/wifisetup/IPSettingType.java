/*
 * Names the printer's address modes by the strings sent for them; each value equals its constant's
 * name.
 */
package com.sec.print.mobileprint.ui.wifisetup;

/**
 * How the printer gets its address on the network it joins.
 */
public enum IPSettingType {
	DHCP("DHCP"),
	STATIC("STATIC");

	private final String value;

	IPSettingType(String value) {
		this.value = value;
	}

	public String getIPSettingTypeValue() {
		return value;
	}
}
