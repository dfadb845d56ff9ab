package com.sec.print.sf.usbsdk;

import android.app.ActivityThread;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

/**
 * Stand-in for the print SDK's USB device port (outside code no registry serves), with only the
 * members the app calls: it opens the attached USB device with the given vendor and product ids
 * through Android's UsbManager and makes control transfers on its endpoint zero.
 */
public class SAndroidUSBDevicePort {
	private UsbDeviceConnection connection;
	private UsbInterface claimedInterface;

	/**
	 * Returns 0 when the device is open, -1 when no such device is attached, -2 without permission
	 * to use it, -3 when it cannot be opened and -4 when its first interface cannot be claimed.
	 */
	public int open(int vendorId, int productId, boolean claimInterface, boolean forceClaim) {
		// Any connection left from an earlier open is released first, so an open that fails leaves
		// the port closed.
		close();
		// The SDK's port takes no context; the application's is the one to reach the USB service.
		Context context = ActivityThread.currentApplication();
		UsbManager manager = context == null ? null : (UsbManager) context.getSystemService(Context.USB_SERVICE);
		if (manager == null) {
			return -1;
		}
		for (UsbDevice device : manager.getDeviceList().values()) {
			if (device.getVendorId() != vendorId || device.getProductId() != productId) {
				continue;
			}
			if (!manager.hasPermission(device)) {
				return -2;
			}
			connection = manager.openDevice(device);
			if (connection == null) {
				return -3;
			}
			if (claimInterface && device.getInterfaceCount() > 0) {
				claimedInterface = device.getInterface(0);
				if (!connection.claimInterface(claimedInterface, forceClaim)) {
					claimedInterface = null;
					close();
					return -4;
				}
			}
			return 0;
		}
		return -1;
	}

	/**
	 * Returns the number of bytes transferred, or a negative value on failure or when not open.
	 */
	public int requestOnEndpointZero(int requestType, int request, int value, int index, byte[] buffer,
			int length, int timeout) {
		if (connection == null) {
			return -1;
		}
		return connection.controlTransfer(requestType, request, value, index, buffer, length, timeout);
	}

	public void close() {
		if (connection != null) {
			if (claimedInterface != null) {
				connection.releaseInterface(claimedInterface);
				claimedInterface = null;
			}
			connection.close();
			connection = null;
		}
	}
}
