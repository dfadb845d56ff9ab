/*
 * Replaces UsbDeviceConnection control transfers under Robolectric so that a USB device id read
 * returns the static printer's id. Tests set printer before the service opens the device and clear
 * it afterwards. While it is null, every request falls through to Robolectric's default.
 */
package com.sec.print.smartuxmobile.df;

import android.hardware.usb.UsbDeviceConnection;

import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import standin.printer.Printer;

/**
 * Stand-in for the loopback printer's USB side, as a shadow of the host's USB connection: it
 * answers the USB printer class GET_DEVICE_ID request with the printer's IEEE 1284 device id (two
 * length bytes, big-endian, then the id).
 */
@Implements(UsbDeviceConnection.class)
public class ShadowUsbPrinterConnection extends ShadowUsbDeviceConnection {
	/**
	 * Static because Robolectric creates shadow instances itself; one value is shared by every
	 * connection in the run.
	 */
	static Printer printer;

	@Implementation
	@Override
	protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer,
			int length, int timeout) {
		// In the USB setup packet 0xa1 marks a device-to-host class request to an interface, and
		// request 0 is the printer class's GET_DEVICE_ID.
		if (requestType == 0xa1 && request == 0 && printer != null) {
			byte[] id = printer.getDeviceId().getBytes(StandardCharsets.US_ASCII);
			// The header keeps the full size while the copy is cut to the caller's length: a
			// 100-byte id read with length 50 reports 102 in the header, copies 48 bytes and
			// returns 50.
			int size = Math.min(id.length + 2, length);
			buffer[0] = (byte) ((id.length + 2) >> 8);
			buffer[1] = (byte) (id.length + 2);
			System.arraycopy(id, 0, buffer, 2, size - 2);
			return size;
		}
		return super.controlTransfer(requestType, request, value, index, buffer, length, timeout);
	}
}
