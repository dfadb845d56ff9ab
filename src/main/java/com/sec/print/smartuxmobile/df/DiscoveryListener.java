/*
 * Receives each discovered host, either as a device with a version and id or as a failure.
 */
package com.sec.print.smartuxmobile.df;

public interface DiscoveryListener {

	public void newDeviceFound(String host, int version, String deviceId);

    public void newDeviceFoundException(String host, Throwable ex);

}
