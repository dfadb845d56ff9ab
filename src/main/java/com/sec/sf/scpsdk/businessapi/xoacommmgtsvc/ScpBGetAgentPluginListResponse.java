package com.sec.sf.scpsdk.businessapi.xoacommmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBXoaSitePlugin;

/**
 * The accessors hide absent fields: a missing count reads as 0, and a missing list reads as a new
 * empty array.
 */
public class ScpBGetAgentPluginListResponse implements ScpRequestResponse {

	ScpBXoaSitePlugin[]			resourceList;
	Integer 					totalCount;
	
	/**
	 * @return The total number of agent plugin resources, or 0 if not present
	 */
	public int			totalCount() { return (totalCount != null ? totalCount : 0); }
	
	/**
	 * @return A list of agent plugin resources
	 */
	public ScpBXoaSitePlugin[]	agentPluginList() { return resourceList != null ? resourceList : new ScpBXoaSitePlugin[0]; }
}
