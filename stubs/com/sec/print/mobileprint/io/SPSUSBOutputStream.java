// Stand-in for the print SDK's USB output stream: sends the job to the attached USB printer with the
// given product and vendor ids, over the bulk OUT endpoint of its printer-class interface, through
// the platform's UsbManager.
package com.sec.print.mobileprint.io;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.sec.print.mobileprint.MPLogger;

public class SPSUSBOutputStream extends SPSOutputStream {

    private static final int TRANSFER_TIMEOUT = 5000; // ms

    private final Context context;
    private final int productId;
    private final int vendorId;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpointOut;

    public SPSUSBOutputStream(Context context, int productId, int vendorId) {
        this.context = context;
        this.productId = productId;
        this.vendorId = vendorId;
    }

    @Override
    public boolean open() {
        if (context == null) {
            return false;
        }
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return false;
        }
        UsbDevice device = null;
        for (UsbDevice d : manager.getDeviceList().values()) {
            if (d.getVendorId() == vendorId && d.getProductId() == productId) {
                device = d;
                break;
            }
        }
        if (device == null || !manager.hasPermission(device)) {
            MPLogger.e(this, "no USB printer " + vendorId + ":" + productId + " with permission");
            return false;
        }
        for (int i = 0; i < device.getInterfaceCount() && endpointOut == null; i++) {
            UsbInterface intf = device.getInterface(i);
            if (intf.getInterfaceClass() != UsbConstants.USB_CLASS_PRINTER) {
                continue;
            }
            for (int e = 0; e < intf.getEndpointCount(); e++) {
                UsbEndpoint ep = intf.getEndpoint(e);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    usbInterface = intf;
                    endpointOut = ep;
                    break;
                }
            }
        }
        if (endpointOut == null) {
            MPLogger.e(this, "USB device " + vendorId + ":" + productId + " has no printer bulk OUT endpoint");
            return false;
        }
        connection = manager.openDevice(device);
        if (connection == null || !connection.claimInterface(usbInterface, true)) {
            MPLogger.e(this, "cannot open USB printer " + vendorId + ":" + productId);
            close();
            return false;
        }
        return true;
    }

    @Override
    public boolean write(byte[] data, int length) {
        if (connection == null) {
            return false;
        }
        int offset = 0;
        while (offset < length) {
            int n = connection.bulkTransfer(endpointOut, data, offset, length - offset, TRANSFER_TIMEOUT);
            if (n <= 0) {
                return false;
            }
            offset += n;
        }
        return true;
    }

    @Override
    public boolean close() {
        if (connection != null) {
            if (usbInterface != null) {
                connection.releaseInterface(usbInterface);
            }
            connection.close();
            connection = null;
        }
        return true;
    }
}
