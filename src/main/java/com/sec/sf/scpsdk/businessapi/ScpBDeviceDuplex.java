package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Possible values for device duplex status.
 */
public class ScpBDeviceDuplex extends ScpEnum {
	
	/**
	 * The flags are the strings "true" and "false", not Boolean values; getName hands them back as
	 * text.
	 */
	public final static ScpBDeviceDuplex DEVICE_DUPLEX_SUPPORTED = ScpBDeviceDuplex.ByName("true");
	public final static ScpBDeviceDuplex DEVICE_DUPLEX_NOT_SUPPORTED = ScpBDeviceDuplex.ByName("false");
		
	/**
	 * Returns custom enum based on string passed.
	 * @param name string containing custom definition
	 * @return ScpBDeviceDuplex duplex enum.
	 */
	public final static ScpBDeviceDuplex DEVICE_DUPLEX_CUSTOM(String name) {
		return ScpBDeviceDuplex.ByName(name);
	}
	
	/**
	 * Private, so instances come only through ByName.
	 */
	private ScpBDeviceDuplex() {
		// Opaque
	}

	public static ScpBDeviceDuplex ByName(String name) {
		return ScpEnum.ByValue(ScpBDeviceDuplex.class, name);
	}

	public String getName() {
		return (String)this.value;
	}
	
}
