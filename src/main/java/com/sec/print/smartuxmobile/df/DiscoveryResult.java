/*
 * Immutable value passed between discovery steps. The two constructors separate success from
 * failure, and a null getException marks success.
 */
package com.sec.print.smartuxmobile.df;

/**
 * One discovery reply waiting for dispatch: the host with the SNMP version that answered and the
 * device id it sent, or the host with the error met while checking it.
 */
class DiscoveryResult {
	private final String host;
	private final int version;
	private final String deviceId;
	private final Throwable exception;

	DiscoveryResult(String host, int version, String deviceId) {
		this.host = host;
		this.version = version;
		this.deviceId = deviceId;
		this.exception = null;
	}

	DiscoveryResult(String host, Throwable exception) {
		this.host = host;
		// Failure results carry version 0 and no device id, so read those only when getException
		// is null.
		this.version = 0;
		this.deviceId = null;
		this.exception = exception;
	}

	String getHost() {
		return host;
	}

	int getVersion() {
		return version;
	}

	String getDeviceId() {
		return deviceId;
	}

	Throwable getException() {
		return exception;
	}
}
