/*
 * Names the two agent kinds, printer agent and PC agent, as typed values resolved by string
 * through ScpEnum.ByValue.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpEAgentType extends ScpEnum {
	public static final ScpEAgentType		AGENT_TYPE_PRT_AGENT	= ScpEAgentType.ByName("PRT_AGENT");
	public static final ScpEAgentType		AGENT_TYPE_PC_AGENT		= ScpEAgentType.ByName("PC_AGENT");
	
	/**
	 * Lets callers use an agent type string that matches neither constant.
	 */
	public static final ScpEAgentType		AGENT_TYPE_CUSTOM(String val)	{ return ScpEAgentType.ByName(val); }
	
	private ScpEAgentType() { /* Use provided symbols or ByName method */	}
	
	public static ScpEAgentType ByName( String value )
	{
		return	ScpEnum.ByValue( ScpEAgentType.class, value );
	}
	
	public String getName() { return (String)value; }
}
