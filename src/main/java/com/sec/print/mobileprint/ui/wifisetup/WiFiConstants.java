/*
 * Collects the string keys and integer codes that the wifi setup code shares. The integer groups
 * reuse the same small numbers, so a value only has meaning together with the key it is read
 * under.
 */
package com.sec.print.mobileprint.ui.wifisetup;

public class WiFiConstants
{
	public static final String PRIVIOUS_ACTIVITY = "privious_activity";
	public static final int WIFI_SETUP_PREVIOUS_ACTIVITY = 0x00000002;
	public static final String WIFISETUPACTIVITY = "WiFiSetupActivity";
	public static final String TARGET_SSID = "target_ssid";
	public static final String DEVICE_MAC_ADDRESS = "device_mac_address";
	public static final String DEVICE_MODEL_NAME = "device_model_name";
	public static final String IS_SSID_SECURITY_NONE = "is_ssid_security_none";
	/**
	 * WIFI_SETUP and SUPPORT are both 1, and WIFI_SETUP_PREVIOUS_ACTIVITY and NOT_SUPPORT are both
	 * 2, so these codes must not be compared across groups.
	 */
	public static final int WIFI_SETUP = 0x00000001;
	public static final String TARGETAPLISTACTIVITY = "WiFiSetupTargetAPListActivity";
	public static final String REMOTELOGINACTIVITY = "WiFiSetupRemoteLoginActivity";
	public static final int FAILED_GET_OID_SNMP = 0x00000003;
	/**
	 * Priorities rise from 0 to 4 with the named signal strength. MOBILESSID is set to 5, above
	 * every signal level.
	 */
	public static final int SSID_PRIORITY_SIGNAL_NOSIGNAL = 0x00000000;
	public static final int SSID_PRIORITY_SIGNAL_LOW = 0x00000001;
	public static final int SSID_PRIORITY_SIGNAL_GOOD = 0x00000002;
	public static final int SSID_PRIORITY_SIGNAL_VERYGOOD = 0x00000003;
	public static final int SSID_PRIORITY_SIGNAL_EXCELLENT = 0x00000004;
	public static final int SSID_PRIORITY_MOBILESSID = 0x00000005;
	public static final int NOT_SUPPORT = 0x00000002;
	public static final int SUPPORT = 0x00000001;
	public static final String ERROR_CODE_SUPPORT = "error_code_support";
	public static final String SNMP_COMMUNITY_NAME = "snmp_community_name";
	public static final String DEVICE_DIRECT_IP = "device_direct_ip";
}
