package com.sec.sf.scpsdk.businessapi.xoacommmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBXoaSite;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBGetAgentResponse implements ScpRequestResponse {
	/**
	 * agentInfo() returns this field unchanged, so it may be null. No default object is
	 * substituted.
	 */
	@JsonFieldRemap("")
	ScpBXoaSite	agentInfo;
	
	/**
	 * @return The agent resource corresponding to the request
	 */
	public ScpBXoaSite		agentInfo() { return agentInfo; }
}
