/*
 * Device status values are kept as named instances. Each constant and each custom name goes
 * through ByName to ScpEnum.ByValue, and getName reads the string back from the inherited value
 * field.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Possible values for device status.
 */
public class ScpBDeviceStatus extends ScpEnum {
	
	/**
	 * These constants are created through ByName when the class is initialized, so each quoted
	 * string is the exact text that getName returns.
	 */
	public final static ScpBDeviceStatus DEVICE_STATUS_UNKNOWN = ScpBDeviceStatus.ByName("Unknown");
	public final static ScpBDeviceStatus DEVICE_STATUS_NORMAL = ScpBDeviceStatus.ByName("Normal");
	public final static ScpBDeviceStatus DEVICE_STATUS_RUNNING = ScpBDeviceStatus.ByName("Running");
	public final static ScpBDeviceStatus DEVICE_STATUS_WARNING = ScpBDeviceStatus.ByName("Warning");
	public final static ScpBDeviceStatus DEVICE_STATUS_ERROR = ScpBDeviceStatus.ByName("Error");
	public final static ScpBDeviceStatus DEVICE_STATUS_TESTING = ScpBDeviceStatus.ByName("Testing");
	public final static ScpBDeviceStatus DEVICE_STATUS_DOWN = ScpBDeviceStatus.ByName("Down");
	public final static ScpBDeviceStatus DEVICE_STATUS_DISCONNECTED = ScpBDeviceStatus.ByName("Disconnected");
		
	/**
	 * Returns custom enum based on string passed.
	 * @param name string containing custom definition
	 * @return ScpBDeviceStatus status enum.
	 */
	public final static ScpBDeviceStatus DEVICE_STATUS_CUSTOM(String name) {
		return ScpBDeviceStatus.ByName(name);
	}
	
	/**
	 * Because the constructor is private, outside code can only get instances through ByName or
	 * DEVICE_STATUS_CUSTOM.
	 */
	private ScpBDeviceStatus() {
		// Opaque
	}

	public static ScpBDeviceStatus ByName(String name) {
		return ScpEnum.ByValue(ScpBDeviceStatus.class, name);
	}

	public String getName() {
		// The cast holds for values made here, because ByName only ever passes a String as the
		// value.
		return (String)this.value;
	}
	
}
