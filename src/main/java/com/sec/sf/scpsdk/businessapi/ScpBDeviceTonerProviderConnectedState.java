package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Possible values for device toner provider connect state.
 */
public class ScpBDeviceTonerProviderConnectedState extends ScpEnum {
	
	/**
	 * "Unknown" is its own state, distinct from a null connectedState field on
	 * ScpBDeviceTonerProvider.
	 */
	public final static ScpBDeviceTonerProviderConnectedState DEV_TONER_PROVIDER_CONN_STATE_CONNECTED = ScpBDeviceTonerProviderConnectedState.ByName("Connected");
	public final static ScpBDeviceTonerProviderConnectedState DEV_TONER_PROVIDER_CONN_STATE_DISCONNECTED = ScpBDeviceTonerProviderConnectedState.ByName("Disconnected");
	public final static ScpBDeviceTonerProviderConnectedState DEV_TONER_PROVIDER_CONN_STATE_UNKNOWN = ScpBDeviceTonerProviderConnectedState.ByName("Unknown");
		
	/**
	 * Returns custom enum based on string passed.
	 * @param name string containing custom definition
	 * @return ScpBDeviceTonerProviderConnectedState state enum.
	 */
	public final static ScpBDeviceTonerProviderConnectedState DEV_TONER_PROVIDER_CONN_STATE_CUSTOM(String name) {
		// Same lookup as ByName; accepts any string, not only the three names above.
		return ScpBDeviceTonerProviderConnectedState.ByName(name);
	}
	
	private ScpBDeviceTonerProviderConnectedState() {
		// Opaque
	}

	public static ScpBDeviceTonerProviderConnectedState ByName(String name) {
		return ScpEnum.ByValue(ScpBDeviceTonerProviderConnectedState.class, name);
	}

	/** @return the name of this enum value */
	public String getName() {
		return (String)this.value;
	}
	
}
