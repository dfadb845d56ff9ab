// Stand-in for the print SDK's fax output: the fax device, and the folder and file-name prefix where
// the composer leaves the fax pages (prefix + page number, from 1).
package com.sec.print.mobileprint.printerinfo;

public class FaxOutputInfo implements IOutputInfo {

    private final String ipAddress;
    private final int port;
    private final String tempFolder;
    private final String prefix;
    private final int vendorId;
    private final int productId;

    public FaxOutputInfo(String ipAddress, int port, String tempFolder, String prefix, int vendorId, int productId) {
        this.ipAddress = ipAddress;
        this.port = port;
        this.tempFolder = tempFolder;
        this.prefix = prefix;
        this.vendorId = vendorId;
        this.productId = productId;
    }

    public String getSelectedTempFolder() {
        return tempFolder;
    }

    public String getSelectedPrefix() {
        return prefix;
    }
}
