/*
 * One process-wide holder, created on first request, where the setup screens record what the
 * selected printer can do.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.content.Context;

import com.sec.print.mobileprint.printerinfo.PrinterInfo;

/**
 * The selected printer's capabilities as the app keeps them: its printer info, alias, whether it
 * scans and faxes, and how it is connected.
 */
public class DeviceCapabilityOptionInfo {
	private static DeviceCapabilityOptionInfo instance;

	private PrinterInfo printerInfo;
	private String alias;
	private boolean scanner;
	private boolean fax;
	private ConnectionType connectionType;

	/**
	 * The context is ignored; both overloads return the same instance.
	 */
	public static DeviceCapabilityOptionInfo getInstance(Context context) {
		return getInstance();
	}

	/**
	 * Synchronized so that two first calls on different threads cannot create two instances.
	 */
	public static synchronized DeviceCapabilityOptionInfo getInstance() {
		if (instance == null) {
			instance = new DeviceCapabilityOptionInfo();
		}
		return instance;
	}

	public PrinterInfo getPrinterInfo() {
		return printerInfo;
	}

	/**
	 * The setters store values without checks and without synchronization.
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setScanner(boolean scanner) {
		this.scanner = scanner;
	}

	public void setFax(boolean fax) {
		this.fax = fax;
	}

	public void setConnectionType(ConnectionType connectionType) {
		this.connectionType = connectionType;
	}
}
