/*
 * Finds attached USB devices with vendor id 1256 whose product id maps to a model name in the
 * mobileprint_model_list.xml asset. It asks the user for USB permission and reports the answer
 * through onUSBPermissionResult. getPermission registers mUsbReceiver and then calls
 * UsbManager.requestPermission. The system's reply broadcast reaches the receiver, which looks the
 * model up again, calls the handler and unregisters itself. release unregisters the receiver in
 * the cases where the receiver does not, such as a denial. The static helpers need no instance and
 * only read the current device list or the asset.
 */
package com.sec.mobileprint.core.utils;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.util.Log;

import com.sec.print.mobileprint.utils.deviceinfoloader.DeviceInfoLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class ConnectUSBHost {
    /**
     * Action of the private broadcast, used both for the PendingIntent given to the permission
     * request and for the receiver's filter, so the two must stay equal.
     */
    private static final String ACTION_USB_PERMISSION = "com.sec.print.mobileprint.USB_PERMISSION";
    /**
     * Set only when the constructor's SDK check passes; otherwise it stays null.
     */
    UsbManager manager;
    UsbDeviceConnection mConnection; // Connection between USB Host and Android
    UsbInterface mIntf;
    UsbEndpoint mEndpoint;
    /**
     * Optional; when null, permission replies are still processed but nobody is told.
     */
    onUSBPermissionResult mHandler;
    PendingIntent mPermissionIntent;
    /**
     * Set by the first granted broadcast that carries a device and never cleared, so one instance
     * reports a grant at most once.
     */
    boolean mProcessed = false;

    private static final String TAG = "ConnectUSBHost";
    Context mContext;

    /**
     * Last device built by getUSBdeviceList or getUSBDeviceNameFromXML; each lookup overwrites it.
     */
    SamsungUSBDevice mSamsungDevice = null;

    public ConnectUSBHost(Context context) {
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            manager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        }
    }

    /**
     * Use this constructor when the permission result must reach a caller; the one-argument form
     * leaves mHandler null.
     */
    public ConnectUSBHost(Context context, onUSBPermissionResult handler) {
        this(context);
        mHandler = handler;
    }

    /**
     * Returns one entry for each attached device whose vendor id is 1256 and whose product id, as
     * a decimal string, has a model name in the asset; other devices are skipped. The list is
     * empty on SDKs before HONEYCOMB_MR1, and the method returns null if the asset cannot be
     * opened.
     */
    public ArrayList<SamsungUSBDevice> getUSBdeviceList() {

        ArrayList<SamsungUSBDevice> samsugUSBdeviceList = new ArrayList<SamsungUSBDevice>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
            Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
            while (deviceIterator.hasNext()) {
                UsbDevice device = deviceIterator.next();
                try {
                    if (device.getVendorId() == 1256) { // if the right device (Samsung Printer)
                        String pid = Integer.toString(device.getProductId());
                        // The asset is reopened for every matching device, so each lookup reads
                        // the list from its start.
                        String model = DeviceInfoLoader.getModelNamefromPid(
                                mContext.getAssets().open("mobileprint_model_list.xml"), pid);
                        if (model != null) {
                            // Drops the first eight characters of the looked-up name;
                            // getUSBDeviceNameFromXML and getUSBModelNameFromXML apply the same
                            // trim, so all three return names in one form.
                            model = model.substring(8);
                            mSamsungDevice = new SamsungUSBDevice(model, device.getVendorId(), device.getProductId());
                            samsugUSBdeviceList.add(mSamsungDevice);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // One unreadable asset discards the devices already collected in this call.
                    return null;
                }
            }

            return samsugUSBdeviceList;
        }
        return samsugUSBdeviceList;
    }

    /**
     * If no attached device has both the given vendor and product id, nothing is registered or
     * requested and no callback follows.
     */
    public void getPermission(SamsungUSBDevice device) {
        UsbDevice usbdevice = findDevice(device.getVendorID(), device.getProductID());
        if (usbdevice != null) {

            mPermissionIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(ACTION_USB_PERMISSION), 0);
            IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
            // Registered before the request so the reply broadcast cannot arrive while no receiver
            // is listening.
            mContext.registerReceiver(mUsbReceiver, filter);
            manager.requestPermission(usbdevice, mPermissionIntent);
        }
    }

    /**
     * Call this when done with the instance, above all after a denial, since the receiver
     * unregisters itself only after a grant.
     */
    public void release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, as after a grant or when getPermission found no device; that case is
                // ignored.
                mContext.unregisterReceiver(mUsbReceiver); // catch for unregistered receiver
            }
            catch (IllegalArgumentException e) {
                // ignore
            }
        }
    }

    /**
     * Reports whether a device with both ids is attached right now. It returns false on SDKs
     * before HONEYCOMB_MR1 or when the USB service is unavailable.
     */
    public static boolean isUSBdeviceConnected(Context context, int vendorID, int productID) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            return false;
        }
        boolean isConnected = false;
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager != null) {
            HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
            Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
            while (deviceIterator.hasNext()) {
                UsbDevice dev = deviceIterator.next();
                if (dev.getVendorId() == vendorID && dev.getProductId() == productID) {
                    isConnected = true;
                    break;
                }
            }
        }
        return isConnected;
    }

    /**
     * Returns the first attached device matching both ids, or null when none matches or
     * enumeration throws. It is synchronized, so lookups on one instance run one at a time.
     */
    public synchronized UsbDevice findDevice(int vendorID, int productID) {
        UsbDevice device = null;
        Log.d(TAG, "Enumerate device for vid=" + vendorID + " pid=" + productID);
        try {
            HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
            Log.d(TAG, "Enumerate device: " + deviceList);
            Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
            while (deviceIterator.hasNext()) // while there is a USB device
            {
                device = deviceIterator.next(); // set device to next device
                Log.d(TAG, "Enumerate device: " + device);
                if ((device.getVendorId() == vendorID) && (device.getProductId() == productID)) { // if the right device
                    Log.d(TAG, "Found device with pid vid: " + device);
                    return device;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG, "device with pid vid was not found");
        return null;
    }

    /**
     * Builds the device description for an attached device. It returns null if the device is no
     * longer attached, its vendor id is not 1256, its product id has no model name, or the asset
     * cannot be read.
     */
    private SamsungUSBDevice getUSBDeviceNameFromXML(final int vendorId, final int productId) {
        UsbDevice device = findDevice(vendorId, productId);
        SamsungUSBDevice dev = null;
        if (device != null) {

            try {
                if (device.getVendorId() == 1256) {
                    String pid = Integer.toString(device.getProductId());
                    String model = DeviceInfoLoader.getModelNamefromPid(
                            mContext.getAssets().open("mobileprint_model_list.xml"), pid);
                    if (model != null) {
                        model = model.substring(8);
                        mSamsungDevice = new SamsungUSBDevice(model, device.getVendorId(), device.getProductId());
                        dev = mSamsungDevice;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                dev = null;
            }
        }
        return dev;
    }

    /**
     * Handles a permission reply. On a grant with a device it resolves the model name, calls the
     * handler and unregisters; on a denial it only calls the handler and leaves the receiver
     * registered.
     */
    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ACTION_USB_PERMISSION.equals(action)) {
                // Locks on the receiver object itself, not on the enclosing ConnectUSBHost.
                synchronized (this) {
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {

                        if (device != null) {
                            if (mProcessed == true)
                                return;
                            mProcessed = true;

                            // Can be null, for example when the product id has no model name, and
                            // that null is passed to the handler as is.
                            SamsungUSBDevice samsungDevice = getUSBDeviceNameFromXML(device.getVendorId(),
                                    device.getProductId());

                            if (mHandler != null) {
                                mHandler.onUSBPermissionGranted(samsungDevice);
                            }
                            mContext.unregisterReceiver(mUsbReceiver);

                        }

                    } else {
                        Log.d(TAG, "permission denied for device " + device);
                        if (mHandler != null) {
                            mHandler.onUSBPermissionDenied();
                        }
                    }
                }
            }
        }

    };

    /**
     * Looks the product id up in the asset without needing an attached device and returns the
     * trimmed model name, or null when there is no entry or the asset cannot be read.
     */
    public static String getUSBModelNameFromXML(Context context, int vendorId, int pid) {
        String model = null;
        try {
            String pidStr = Integer.toString(pid);
            model = DeviceInfoLoader.getModelNamefromPid(context.getAssets().open("mobileprint_model_list.xml"), pidStr);
            if (model != null) {
                model = model.substring(8);
            }
        } catch (IOException e) {
            e.printStackTrace();
            model = null;
        }
        return model;
    }

    /**
     * Receives the outcome of getPermission; the argument of onUSBPermissionGranted can be null,
     * as noted in the receiver.
     */
    public interface onUSBPermissionResult {
        public abstract void onUSBPermissionGranted(SamsungUSBDevice samsungDevice);

        public abstract void onUSBPermissionDenied();
    }
}
