// Stand-in for the print SDK's USB-host output: a USB printer by name, vendor id and product id.
package com.sec.print.mobileprint.printerinfo;

public class MPUSBOutputInfo implements IOutputInfo {

    private final String name;
    private final int vendorId;
    private final int productId;

    public MPUSBOutputInfo(String name, int vendorId, int productId) {
        this.name = name;
        this.vendorId = vendorId;
        this.productId = productId;
    }

    public String getUsbDeviceName() {
        return name;
    }

    public int getVendorId() {
        return vendorId;
    }

    public int getProductId() {
        return productId;
    }
}
