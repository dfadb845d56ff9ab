/*
 * Base for per-printer state kept on disk. Subclasses build default options from printer info,
 * load info and options from a file, and save the options back.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.content.Context;

import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;

/**
 * A printer with its print options, as saved to and loaded from a settings file.
 */
public abstract class DeviceConnectionState {
	protected Context context;
	protected PrinterInfo mDeviceInfo;
	/**
	 * Starts as an empty set, so getDeviceOption returns non-null unless setDeiviceOption is given
	 * null.
	 */
	protected PrintOptionAttributeSet mDeviceOptions = new PrintOptionAttributeSet();

	public DeviceConnectionState(Context context, boolean isViewer) {
		this.context = context;
	}

	public abstract void makeDefaultDeviceOption(PrinterInfo deviceInfo);

	public abstract boolean loadDeviceInfoAndOption(String filePath);

	public abstract void saveDeviceOptionInfo(String filePath);

	/**
	 * Replaces the whole set; nothing is merged.
	 */
	public void setDeiviceOption(PrintOptionAttributeSet deviceOptions) {
		this.mDeviceOptions = deviceOptions;
	}

	public PrintOptionAttributeSet getDeviceOption() {
		return mDeviceOptions;
	}
}
