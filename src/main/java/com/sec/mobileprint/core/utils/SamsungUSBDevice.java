/*
 * Plain mutable holder for a USB printer's name and its vendor and product ids.
 */
package com.sec.mobileprint.core.utils;

/**
 * A printer attached over USB: its model name and USB vendor and product ids.
 */
public class SamsungUSBDevice {

    private String deviceName;
    /**
     * Ids are stored as given, with no range check; USB ids are 16-bit values held here in ints.
     */
    private int vendorID;
    private int productID;

    public SamsungUSBDevice(String deviceName, int vendorID, int productID) {
        this.deviceName = deviceName;
        this.vendorID = vendorID;
        this.productID = productID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getVendorID() {
        return vendorID;
    }

    public void setVendorID(int vendorID) {
        this.vendorID = vendorID;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }
}
