/*
 * Serializable record of a device entered by hand: its address, connection and login details, and
 * its scan and fax types. Every field is public and starts null, except port, which defaults to
 * 9100.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import com.sec.print.smartuxmobile.df.MFPDevice;

import java.io.Serializable;

public class ManualDeviceInfo implements Serializable {
    /**
     * Fixed at 2, so changing the fields can break reading instances stored under this value.
     */
    private static final long serialVersionUID = 2;
    public String ipAdd = null;
    public int port = 9100;
    public String deviceName = null;
    public DeviceType deviceType = null;
    public String printQName = null;
    public ConnectionType connectionType = null;
    public String domain = null;
    public String userName = null;
    public String pwd = null;
    public String shareName = null;
    public MFPDevice.ScanType scantype = null;
    public MFPDevice.FaxType faxtype = null;
    public String macAddress = null;
}
