/*
 * Carries agent totals as primitive ints, so a count that is never set reads as 0. The class has
 * no setters.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPGetAgentCountResponse implements ScpRequestResponse {
	

	int agentCount = 0;
	int friendAgentCount = 0;
	int maxAgentCount = 0;
	
	
	public int agentCount() { return this.agentCount; }
	public int friendAgentCount() { return this.friendAgentCount; }
	public int maxAgentCount() { return this.maxAgentCount; }

}
