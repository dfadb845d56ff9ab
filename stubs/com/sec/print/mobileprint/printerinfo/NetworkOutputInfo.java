// Stand-in for the print SDK's raw network output: the printer's address and port.
package com.sec.print.mobileprint.printerinfo;

public class NetworkOutputInfo implements IOutputInfo {

    private final String ipAddr;
    private final int portNum;
    private String location;

    public NetworkOutputInfo(String ipAddr, int portNum) {
        this.ipAddr = ipAddr;
        this.portNum = portNum;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public int getPortNum() {
        return portNum;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
