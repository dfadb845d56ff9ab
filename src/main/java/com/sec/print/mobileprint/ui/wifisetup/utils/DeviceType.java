/*
 * Role chosen for a device added by hand, combinations included.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

/**
 * What a manually added device does.
 */
public enum DeviceType {
	DEVICETYPE_PRINTER,
	DEVICETYPE_SCANNER,
	DEVICETYPE_FAX,
	DEVICETYPE_PRINTER_SCAN,
	DEVICETYPE_PRINTER_FAX
}
