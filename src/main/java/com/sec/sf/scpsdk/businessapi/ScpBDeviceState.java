package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Possible values for device state.
 */
public class ScpBDeviceState extends ScpEnum {
	
	/**
	 * These names are lowercase, unlike the capitalized names in ScpBDeviceStatus and the toner
	 * provider enums.
	 */
	public final static ScpBDeviceState DEVICE_STATE_ACTIVE = ScpBDeviceState.ByName("active");
	public final static ScpBDeviceState DEVICE_STATE_DELETED = ScpBDeviceState.ByName("deleted");
	
		
	/**
	 * Returns custom enum based on string passed.
	 * @param name string containing custom definition
	 * @return ScpBDeviceState state enum.
	 */
	public final static ScpBDeviceState DEVICE_STATE_CUSTOM(String name) {
		// Accepts any string, not only the two names above.
		return ScpBDeviceState.ByName(name);
	}
	
	private ScpBDeviceState() {
		// Opaque
	}

	public static ScpBDeviceState ByName(String name) {
		return ScpEnum.ByValue(ScpBDeviceState.class, name);
	}

	public String getName() {
		return (String)this.value;
	}
	
}
