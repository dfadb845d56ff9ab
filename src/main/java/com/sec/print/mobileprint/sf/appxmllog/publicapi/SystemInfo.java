/*
 * Holds the system language, OS version and country as three plain strings with getter and setter
 * pairs; nothing checks or links the values, so callers fill each one separately.
 */
package com.sec.print.mobileprint.sf.appxmllog.publicapi;

public class SystemInfo {
	private String mLanguage = "";
	private String mOSVersion = "";
	private String mCountry = "";

	public String getLanguage() {
		return this.mLanguage;
	}

	public void setLanguage(String language) {
		this.mLanguage = language;
	}

	public String getOSVersion() {
		return this.mOSVersion;
	}

	public void setOSVersion(String oSVersion) {
		this.mOSVersion = oSVersion;
	}

	public String getCountry() {
		return this.mCountry;
	}

	public void setCountry(String country) {
		this.mCountry = country;
	}
}
