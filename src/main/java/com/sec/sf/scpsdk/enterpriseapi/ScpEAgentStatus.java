/*
 * Gives the agent states ACTIVE, DELETED and OFFLINE as typed constants, each looked up by name
 * through ScpEnum.ByValue keyed on this class.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Status of agent printer (active/offline/deleted)
 */
public class ScpEAgentStatus extends ScpEnum {
	public static final ScpEAgentStatus		AGENT_STATUS_ACTIVE		= ScpEAgentStatus.ByName("ACTIVE");
	public static final ScpEAgentStatus		AGENT_STATUS_DELETED	= ScpEAgentStatus.ByName("DELETED");
	public static final ScpEAgentStatus		AGENT_STATUS_OFFLINE	= ScpEAgentStatus.ByName("OFFLINE");

	public static final ScpEAgentStatus		AGENT_STATUS_CUSTOM(String val)	{ return ScpEAgentStatus.ByName(val); }
	
	/**
	 * Private, so code outside this class obtains instances only through the constants,
	 * AGENT_STATUS_CUSTOM or ByName.
	 */
	private ScpEAgentStatus() { /* Use provided symbols or ByName method */	}
	
	public static ScpEAgentStatus ByName( String value )
	{
		return	ScpEnum.ByValue( ScpEAgentStatus.class, value );
	}
	
	public String getName() { return (String)value; }
}
