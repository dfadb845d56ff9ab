// Stand-in for the print SDK's SMB output: the printer share and the credentials for it.
package com.sec.print.mobileprint.printerinfo;

public class SMBOutputInfo implements IOutputInfo {

    private final String domain;
    private final String userName;
    private final String password;
    private final String ip;
    private final String shareName;

    public SMBOutputInfo(String domain, String userName, String password, String ip, String shareName) {
        this.domain = domain;
        this.userName = userName;
        this.password = password;
        this.ip = ip;
        this.shareName = shareName;
    }

    public String getSelectedPrinterDomain() {
        return domain;
    }

    public String getSelectedPrinterUserName() {
        return userName;
    }

    public String getSelectedPrinterPassword() {
        return password;
    }

    public String getSelectedPrinterIP() {
        return ip;
    }

    public String getSelectedPrinterShareName() {
        return shareName;
    }
}
