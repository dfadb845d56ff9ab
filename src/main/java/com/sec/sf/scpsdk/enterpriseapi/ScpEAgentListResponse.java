package com.sec.sf.scpsdk.enterpriseapi;

/**
 * POJO model for the exchanger for agent lists in ES
 */
public class ScpEAgentListResponse extends ScpEGetListResponse 
{

	ScpEAgent[]				agentList					= null;
	
	public ScpEAgentListResponse()
	{
	}

	/**
	 * Returns the array itself, or null if it was never set. There is no empty-array fallback
	 * here.
	 */
	public ScpEAgent[]	agentList() { return agentList; }

}
