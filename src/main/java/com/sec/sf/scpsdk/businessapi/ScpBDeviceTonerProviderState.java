package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Possible values for device toner provider state.
 */
public class ScpBDeviceTonerProviderState extends ScpEnum {
	
	/**
	 * Capitalized "Active", unlike the lowercase "active" of ScpBDeviceState. The two are separate
	 * types and not interchangeable.
	 */
	public final static ScpBDeviceTonerProviderState DEV_TONER_PROVIDER_STATE_ACTIVE = ScpBDeviceTonerProviderState.ByName("Active");
	public final static ScpBDeviceTonerProviderState DEV_TONER_PROVIDER_STATE_REGISTERED = ScpBDeviceTonerProviderState.ByName("Registered");
	
	/**
	 * Returns custom enum based on string passed.
	 * @param name string containing custom definition
	 * @return ScpBDeviceTonerProviderState state enum.
	 */
	public final static ScpBDeviceTonerProviderState DEV_TONER_PROVIDER_STATE_CUSTOM(String name) {
		// Same lookup as ByName, so any other state string can be wrapped here.
		return ScpBDeviceTonerProviderState.ByName(name);
	}
	
	private ScpBDeviceTonerProviderState() {
		// Opaque
	}

	public static ScpBDeviceTonerProviderState ByName(String name) {
		return ScpEnum.ByValue(ScpBDeviceTonerProviderState.class, name);
	}

	/** @return the name of this enum value */
	public String getName() {
		return (String)this.value;
	}
	
}
