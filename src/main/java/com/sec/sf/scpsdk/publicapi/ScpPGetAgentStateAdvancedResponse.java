/*
 * Wraps an agent array given to the constructor. The reference is kept as is, without a copy.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPGetAgentStateAdvancedResponse implements ScpRequestResponse {
	

	ScpPAgentInfo[] agentList = null;
	
	public ScpPGetAgentStateAdvancedResponse(ScpPAgentInfo[] agents)
	{
		this.agentList = agents;
	}
	
	public ScpPAgentInfo[] agentList() { return this.agentList; }
	
	

}
