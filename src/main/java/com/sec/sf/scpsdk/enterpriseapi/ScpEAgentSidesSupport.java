/*
 * Defines named values for which page sides an agent supports, each built by looking up a string
 * under this class through ScpEnum.ByValue.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpEAgentSidesSupport extends ScpEnum {
	public static final ScpEAgentSidesSupport	AGENT_SIDES_SIMPLEX			= ScpEAgentSidesSupport.ByName("SIMPLEX");
	public static final ScpEAgentSidesSupport	AGENT_SIDES_DUPLEX			= ScpEAgentSidesSupport.ByName("DUPLEX");
	public static final ScpEAgentSidesSupport	AGENT_SIDES_SIMPLEX_DUPLEX	= ScpEAgentSidesSupport.ByName("SIMPLEX_DUPLEX");

	/**
	 * Wraps ByName for side values that are not among the three constants.
	 */
	public static final ScpEAgentSidesSupport	AGENT_SIDES_CUSTOM(String val)	{ return ScpEAgentSidesSupport.ByName(val); }
	
	private ScpEAgentSidesSupport() { /* Use provided symbols or ByName method */	}
	
	public static ScpEAgentSidesSupport ByName( String value )
	{
		return	ScpEnum.ByValue( ScpEAgentSidesSupport.class, value );
	}
	
	/**
	 * Returns the inherited value cast to String, the name passed to ByName.
	 */
	public String getName() { return (String)value; }
}
