/*
 * Extends ScpPUserId with a subscription flag and an optional default agent alias, and overrides
 * the inherited setters so chained calls keep the ScpPUser type. The copy constructor copies the
 * id fields through the parent, then the two extra fields.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPUser extends ScpPUserId {
	Boolean isSubscribed = null;
	@JsonFieldOptional String defaultAgentAlias = null;
	
	public ScpPUser() { super(); }
	public ScpPUser(ScpPUser copy) { super(copy); this.isSubscribed = copy.isSubscribed; this.defaultAgentAlias = copy.defaultAgentAlias; }

	public ScpPUser setCountryCode(String countryCode) { super.setCountryCode(countryCode); return this; }
	public ScpPUser setPhoneNumber(String phoneNumber) { super.setPhoneNumber(phoneNumber); return this; }
	/**
	 * Takes only the country code and phone number from the friend user; a null argument throws
	 * NullPointerException.
	 */
	public ScpPUser setCountryCodeAndPhoneNumber(ScpPFriendUser copyFrom) { super.setCountryCode(copyFrom.countryCode()); super.setPhoneNumber(copyFrom.phoneNumber()); return this; }
	public Boolean isSubscribed() { return isSubscribed; }
	public ScpPUser setIsSubscribed(Boolean isSubscribed) { this.isSubscribed = isSubscribed; return this; }
	public String defaultAgentAlias() { return defaultAgentAlias; }
	public ScpPUser setDefaultAgentAlias(String defaultAgentAlias) { this.defaultAgentAlias = defaultAgentAlias; return this; }
}
