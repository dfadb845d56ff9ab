package com.sec.sf.scpsdk.businessapi.xoacommmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBXoaSite;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBRegisterAgentResponse implements ScpRequestResponse {

	/**
	 * As in the other agent responses, the getter returns this field unchanged, possibly null.
	 */
	@JsonFieldRemap("")
	ScpBXoaSite	agentInfo;
	
	/**
	 * @return The agent resource corresponding to the registration request
	 */
	public ScpBXoaSite		agentInfo() { return agentInfo; }
}
