/*
 * Holds a device's model name and firmware version as two separately settable strings, with no
 * validation on either setter.
 */
package com.sec.print.mobileprint.sf.appxmllog.publicapi;

public class DeviceInfo {
	private String mModelName = "";
	private String mFWVersion = "";

	public String getModelName() {
		return this.mModelName;
	}

	public void setModelName(String modelName) {
		this.mModelName = modelName;
	}

	public String getFWVersion() {
		return this.mFWVersion;
	}

	public void setFWVersion(String fWVersion) {
		this.mFWVersion = fWVersion;
	}
}
