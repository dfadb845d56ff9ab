package com.sec.sf.scpsdk.publicapi;

/**
 * Adds a first name and a last name to a user identity made of a country code and a phone number.
 */
public class ScpPFriendUser extends ScpPUserId {
	
	String firstName = null;
	String lastName = null;
	
	public ScpPFriendUser()
	{
	}
	
	public ScpPFriendUser(ScpPFriendUser src)
	{
		// The base copy constructor handles the inherited identity fields, and this constructor
		// copies only the names.
		super(src);
		this.firstName = src.firstName;
		this.lastName = src.lastName;		
	}
		
	/**
	 * Overrides the base setters to return ScpPFriendUser, so a chain of setters keeps this
	 * subtype.
	 */
	public ScpPFriendUser	setCountryCode(String val) { super.setCountryCode(val); return this; }
	public ScpPFriendUser	setPhoneNumber(String val) { super.setPhoneNumber(val); return this; }
	/**
	 * Copies only the country code and phone number from val, leaving the names untouched. A null
	 * val throws NullPointerException.
	 */
	public ScpPFriendUser	setCountryCodeAndPhoneNumber(ScpPFriendUser val) { super.setCountryCode(val.countryCode()); super.setPhoneNumber(val.phoneNumber()); return this; }
	
	public String			firstName() { return this.firstName; }
	public ScpPFriendUser	setFirstName(String val) { this.firstName = val; return this; }
	public String			lastName() { return this.lastName; }
	public ScpPFriendUser	setLastName(String val) { this.lastName = val; return this; }
	
}
