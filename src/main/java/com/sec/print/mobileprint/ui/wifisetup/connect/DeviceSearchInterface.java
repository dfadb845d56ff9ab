/*
 * Callback that a Wi-Fi Direct connection attempt reports to. It receives the connected printer
 * with its info and print options, a failure status, a cancelled WPS wait, or a request to retry
 * with WPS.
 */
package com.sec.print.mobileprint.ui.wifisetup.connect;

import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;
import com.sec.print.mobileprint.ui.wifisetup.utils.ProcessedDeviceData;
import com.sec.print.mobileprint.ui.wifisetup.utils.WFDConnectionStatus;

/**
 * Outcome of a Wi-Fi Direct connection attempt (ConnectWifiDirect).
 */
public interface DeviceSearchInterface {
	public void connected(ProcessedDeviceData devInfo, PrinterInfo mDeviceInfo, PrintOptionAttributeSet mPrintOptions);

	public void failed(WFDConnectionStatus status);

	public void WPSCancel();

	public void retryToConnectUsingWPS();
}
