/*
 * Carries the reply to an agent plugin registration; agentPluginInfo() returns the one plugin
 * resource it holds.
 */
package com.sec.sf.scpsdk.businessapi.xoacommmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBXoaSitePlugin;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBRegisterAgentPluginResponse implements ScpRequestResponse {
	/**
	 * Stays null, and so does the getter's result, if deserialization never fills it.
	 */
	@JsonFieldRemap("")
	ScpBXoaSitePlugin	agentPluginInfo;
	
	/**
	 * @return The registered agent plugin resource
	 */
	public ScpBXoaSitePlugin		agentPluginInfo() { return agentPluginInfo; }
	
}
