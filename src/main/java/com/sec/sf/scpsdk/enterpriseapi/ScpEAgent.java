/*
 * Models an agent with model name, MAC address, type, color support and a tag flag, on top of the
 * base identity and status fields. Instances are built empty for JSON reading or copied from
 * another agent. They are then adjusted through setters that each return this, so calls can be
 * chained.
 */
package com.sec.sf.scpsdk.enterpriseapi;

/**
 * Extended model for an Agent
 */
public class ScpEAgent extends ScpEAgentBase
{
	String						agentModelName			= null;
	String						agentMacAddress			= null;
	ScpEAgentType				agentType				= null;
	boolean						supportedColor			= false;
	boolean						agentTagged				= false;
	
	public ScpEAgent()
	{
		// empty constructor is needed for instantiating class from received json string
	}
	
	/**
	 * Copies the base fields first through super, then this class's five fields. The copy shares
	 * agentType and the strings with the source, and a null source throws NullPointerException.
	 */
	public ScpEAgent( ScpEAgent from )
	{
		super( from );
		
		agentModelName = from.agentModelName;
		agentMacAddress = from.agentMacAddress;
		agentType = from.agentType;
		supportedColor = from.supportedColor;
		agentTagged = from.agentTagged;
	}

	///////////////////////////////////////////////////////////////////////////
	// Override chained setters

	@Override public ScpEAgent setAgentId( String val ) { super.setAgentId( val ); return this; }
	/**
	 * Each override calls the base setter and returns this typed as ScpEAgent, so a chain such as
	 * new ScpEAgent().setAgentName(n).setAgentType(t) still compiles after a base setter.
	 */
	@Override public ScpEAgent setAgentName( String val ) { super.setAgentName( val ); return this; }
	@Override public ScpEAgent setAgentLocation( String val ) { super.setAgentLocation( val ); return this; }
	@Override public ScpEAgent setStatus( ScpEAgentStatus val ) { super.setStatus( val ); return this; }
	
	///////////////////////////////////////////////////////////////////////////
	// Getters / chainable setters
	
	public String			agentModelName() { return agentModelName; }
	public ScpEAgent		setAgentModelName( String val) { agentModelName = val; return this; }
	
	public String			agentMacAddress() { return agentMacAddress; }
	public ScpEAgent		setAgentMacAddress( String val ) { agentMacAddress = val; return this; }
	
	public ScpEAgentType	agentType() { return agentType; }
	public ScpEAgent		setAgentType( ScpEAgentType val ) { agentType = val; return this; }
	
	public boolean			supportedColor() { return supportedColor; }
	public ScpEAgent		setSupportedColor( boolean val ) { supportedColor = val; return this; }
	
	public boolean			agentTagged() { return agentTagged; }
	public ScpEAgent		setAgentTagged( boolean val ) { agentTagged = val; return this; }
	
}
