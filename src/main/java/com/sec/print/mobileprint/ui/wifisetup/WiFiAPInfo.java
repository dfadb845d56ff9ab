/*
 * One access point, filled element by element: code in this package calls setValue for each
 * element of an ap_info entry, and other callers read the typed fields through getters. setValue
 * is package-private, so nothing outside the package can fill it.
 */
package com.sec.print.mobileprint.ui.wifisetup;

/**
 * One access point the printer sees, as its scan list reports it.
 */
public class WiFiAPInfo {
	private String mSSID;
	private OperationModeType mOperationModeType;
	private String mChannel;
	private WiFiSecurityType mSecurity;
	private WiFiEncryptionType mEncryption;
	private String mWEPKeyIndex;
	private AuthenticationType mAuthenticationType;

	/** Takes the value of one element of an ap_info entry; other elements are ignored. */
	void setValue(String element, String value) {
		// Element names match exactly (case-sensitive), while enum values go through fromValue,
		// which ignores case. An unknown enum value leaves its field null, and a repeated element
		// overwrites the earlier value.
		if (WWSStaticValues.SSID.equals(element)) {
			mSSID = value;
		} else if (WWSStaticValues.OPMODE.equals(element)) {
			mOperationModeType = OperationModeType.fromValue(value);
		} else if (WWSStaticValues.CHANNEL.equals(element)) {
			// Channel and WEP key index are kept as text, unchecked.
			mChannel = value;
		} else if (WWSStaticValues.SECURITY.equals(element)) {
			mSecurity = WiFiSecurityType.fromValue(value);
		} else if (WWSStaticValues.ENCRYPTION.equals(element)) {
			mEncryption = WiFiEncryptionType.fromValue(value);
		} else if (WWSStaticValues.WEP_KEY_INDEX.equals(element)) {
			mWEPKeyIndex = value;
		} else if (WWSStaticValues.AUTH.equals(element)) {
			mAuthenticationType = AuthenticationType.fromValue(value);
		}
	}

	public String getSSID() {
		return mSSID;
	}

	public OperationModeType getOperationModeType() {
		return mOperationModeType;
	}

	public String getChannel() {
		return mChannel;
	}

	public WiFiSecurityType getSecurity() {
		return mSecurity;
	}

	public WiFiEncryptionType getEncryption() {
		return mEncryption;
	}

	public String getWEPKeyIndex() {
		return mWEPKeyIndex;
	}

	public AuthenticationType getAuthenticationType() {
		return mAuthenticationType;
	}
}
