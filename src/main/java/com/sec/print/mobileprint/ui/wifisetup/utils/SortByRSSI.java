package com.sec.print.mobileprint.ui.wifisetup.utils;

import java.util.Comparator;

/**
 * Strongest signal first.
 */
public class SortByRSSI implements Comparator<ProcessedDeviceData> {
	@Override
	public int compare(ProcessedDeviceData lhs, ProcessedDeviceData rhs) {
		// Example: -40 against -70 gives -70 - (-40) = -30, so the -40 device sorts first.
		return rhs.getRssi() - lhs.getRssi();
	}
}
