/*
 * Because the ordinal is persisted, new constants belong at the end. Inserting or reordering them
 * would change the meaning of stored values.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

/**
 * How a printer is reached. The ordinal is stored in the program info file and the discovered list
 * is sorted by it, so the order is fixed.
 */
public enum ConnectionType {
	CONNECTION_TYPE_AUTO_RAW,
	CONNECTION_TYPE_AUTO_IPP,
	CONNECTION_TYPE_RAW,
	CONNECTION_TYPE_IPP,
	CONNECTION_TYPE_SMB,
	CONNECTION_TYPE_GCP,
	CONNECTION_TYPE_USB,
	CONNECTION_TYPE_WIFIDIRECT
}
