// Stand-in for the print SDK's cloud-printer output: the account and the cloud printer's id and name.
package com.sec.print.mobileprint.printerinfo;

public class GCPOutputInfo implements IOutputInfo {

    private final String account;
    private final String password;
    private final String deviceId;
    private final String printerName;
    private final String displayName;

    public GCPOutputInfo(String account, String password, String deviceId, String printerName, String displayName) {
        this.account = account;
        this.password = password;
        this.deviceId = deviceId;
        this.printerName = printerName;
        this.displayName = displayName;
    }

    public String getSelectedAccount() {
        return account;
    }

    public String getSelectedDeviceid() {
        return deviceId;
    }

    public String getSelectedPrinterName() {
        return printerName;
    }
}
