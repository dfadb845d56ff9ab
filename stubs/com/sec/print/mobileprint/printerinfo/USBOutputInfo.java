// Stand-in for the print SDK's USB port output: a printer device node written as a file.
package com.sec.print.mobileprint.printerinfo;

public class USBOutputInfo implements IOutputInfo {

    private final String usbPortAddr;

    public USBOutputInfo(String usbPortAddr) {
        this.usbPortAddr = usbPortAddr;
    }

    public String getUSBPortAddr() {
        return usbPortAddr;
    }
}
