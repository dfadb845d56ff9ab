/*
 * Identifies a user by country code and phone number, with fluent setters and a copy constructor.
 */
package com.sec.sf.scpsdk.publicapi;

public class ScpPUserId {
	String countryCode = null;
	String phoneNumber = null;
	
	public ScpPUserId() { }
	/**
	 * A null source throws NullPointerException.
	 */
	public ScpPUserId(ScpPUserId copy) { this.countryCode = copy.countryCode; this.phoneNumber = copy.phoneNumber;} 
	
	public String countryCode() { return countryCode; }
	public ScpPUserId setCountryCode(String countryCode) { this.countryCode = countryCode; return this; }
	public String phoneNumber() { return phoneNumber; }
	public ScpPUserId setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }
}
