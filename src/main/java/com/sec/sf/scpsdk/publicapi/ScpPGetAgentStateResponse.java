/*
 * Holds agent status entries of type ScpPAgentStatusInfo.WithId. The accessor returns the array
 * directly and no setter exists.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPGetAgentStateResponse implements ScpRequestResponse {

	ScpPAgentStatusInfo.WithId[] agentList = null;
	
	public ScpPGetAgentStateResponse()
	{		
	}
	
	public ScpPAgentStatusInfo.WithId[] agentList() { return this.agentList; }

}
