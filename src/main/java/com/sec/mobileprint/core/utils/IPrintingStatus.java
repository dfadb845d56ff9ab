/*
 * Callback that receives a printing status change as a flag and an integer value.
 */
package com.sec.mobileprint.core.utils;

public interface IPrintingStatus {
	public void onPrintingStatusChanged(int flag, int value);
}
