package com.sec.sf.scpsdk.publicapi;

/**
 * Adds the friend user's id, first name and last name to the base agent information. It redeclares
 * several base setters so that chained calls keep this subtype.
 */
public class ScpPFriendAgentInfo extends ScpPAgentBaseInfo {

	String friendUserId = null;
	String friendFirstName = null;
	String friendLastName = null;
	
	public ScpPFriendAgentInfo()
	{
	}
	
	public ScpPFriendAgentInfo(ScpPFriendAgentInfo src)
	{
		// The base class copy runs first. The lines after it add only this subclass's three
		// fields, so a null src fails here.
		super(src);
		this.friendUserId = src.friendUserId;
		this.friendFirstName = src.friendFirstName;
		this.friendLastName = src.friendLastName;		
	}

	/**
	 * Sets the inherited field directly instead of calling a base setter.
	 */
	public ScpPFriendAgentInfo	setIsXPSAgent(Boolean val) { super.isXPSAgent=val; return this; }
	/**
	 * The explicit super call is required, because a plain setId(val) would call this method again
	 * and recurse without end.
	 */
	public ScpPFriendAgentInfo	setId(String val) { super.setId(val); return this; }
	public ScpPFriendAgentInfo	setModelName(String val) { super.setModelName(val); return this; }

	public String				friendUserId() { return this.friendUserId; }
	public ScpPFriendAgentInfo	setFriendUserId(String val) { this.friendUserId = val; return this; }
	public String				friendFirstName() { return this.friendFirstName; }
	public ScpPFriendAgentInfo	setFriendFirstName(String val) { this.friendFirstName = val; return this; }
	public String				friendLastName() { return this.friendLastName; }
	public ScpPFriendAgentInfo	setFriendLastName(String val) { this.friendLastName = val; return this; }
	
}
