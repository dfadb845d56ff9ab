/*
 * Holds the identity, name, location and status shared by agent models, with a copy constructor
 * and chainable setters that return this.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

/**
 * Base class to extended agent model
 */
public class ScpEAgentBase
{
	String						agentId					= null;
	String						agentName				= null;
	String						agentLocation			= null;
	
	/**
	 * Marked optional for JSON reading, unlike the other three fields; status() returns null if it
	 * was never set.
	 */
	@JsonFieldOptional
	ScpEAgentStatus				status					= null;
	
	public ScpEAgentBase()
	{
		// empty constructor is needed for instantiating class from received json string
	}
	
	/**
	 * Copies all four fields by reference; the subclass copy constructor calls this first and then
	 * copies its own fields.
	 */
	public ScpEAgentBase( ScpEAgentBase from )
	{
		agentId = from.agentId;
		agentName = from.agentName;
		agentLocation = from.agentLocation;
		status = from.status;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Getters / chainable setters

	public String			agentId() { return agentId; }
	public ScpEAgentBase	setAgentId( String val ) { agentId = val; return this; }
	
	public String			agentName() { return agentName; }
	public ScpEAgentBase	setAgentName( String val ) { agentName = val; return this; }
	
	public String			agentLocation() { return agentLocation; }
	public ScpEAgentBase	setAgentLocation( String val ) { agentLocation = val; return this; }
	
	public ScpEAgentStatus	status() { return status; }
	public ScpEAgentBase	setStatus( ScpEAgentStatus val ) { status = val; return this; }
	
}
