/*
 * Carries agent browsing URLs, agent lists and agent counts. It exposes read-only accessors that
 * return the stored objects and arrays directly.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPGetAgentInformationResponse implements ScpRequestResponse {
	

	String  basicPaidBrowsingURL = null;    
	String  basicPostBrowsingURL = null;
	/**
	 * The two agent lists carry JsonFieldOptional. They start as null, so callers should check for
	 * null before iterating.
	 */
	@JsonFieldOptional
	ScpPAgentInfo[]        agentList = null;
	@JsonFieldOptional
	ScpPFriendAgentInfo[]  friendAgentList = null;
	/**
	 * These are Integer rather than int, so an unset count is null instead of 0.
	 */
	Integer agentCount = null;
	Integer maxAgentCount = null;
	

	
	public String				basicPaidBrowsingURL() { return this.basicPaidBrowsingURL; }
	public String				basicPostBrowsingURL() { return this.basicPostBrowsingURL; }
	public ScpPAgentInfo[]		agentList() { return this.agentList; }
	public ScpPFriendAgentInfo[] friendAgentList() { return this.friendAgentList; }
	public Integer				agentCount() { return this.agentCount; }
	public Integer				maxAgentCount() { return this.maxAgentCount; }

}
