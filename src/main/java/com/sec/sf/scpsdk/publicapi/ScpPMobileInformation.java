/*
 * Describes the client device's operating system, its version, its language and its system
 * location, all as strings that default to null.
 */
package com.sec.sf.scpsdk.publicapi;

public class ScpPMobileInformation {

	String clientOS = null;
	String clientOSVersion = null;
	String clientOSLanguage = null;
	String clientSysLocation = null;
	
	
	public ScpPMobileInformation()
	{
	}
	
	/**
	 * Copies all four string references; strings are immutable, so the copy is independent.
	 */
	public ScpPMobileInformation(ScpPMobileInformation src)
	{
		this.clientOS = src.clientOS;
		this.clientOSVersion = src.clientOSVersion;
		this.clientOSLanguage = src.clientOSLanguage;
		this.clientSysLocation = src.clientSysLocation;
	}
	
	public String	clientOS() { return this.clientOS; }
	/**
	 * Each setter returns this so the four fields can be set in one chained expression.
	 */
	public ScpPMobileInformation setClientOS(String val) { this.clientOS = val; return this; }
	public String	clientOSVersion() { return this.clientOSVersion; }
	public ScpPMobileInformation setClientOSVersion(String val) { this.clientOSVersion = val; return this; }
	public String	clientOSLanguage() { return this.clientOSLanguage; }
	public ScpPMobileInformation setClientOSLanguage(String val) { this.clientOSLanguage = val; return this; }
	public String	clientSysLocation() { return this.clientSysLocation; }
	public ScpPMobileInformation setClientSysLocation(String val) { this.clientSysLocation = val; return this; }
	
}
