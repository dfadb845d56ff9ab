/*
 * Builds a request that submits an array of BI events. The request gets its own copy of the
 * builder's authentication, and it passes through the builder's configure step before it is
 * returned.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.ScpBBIEvent;
import com.sec.sf.scpsdk.impl.businessapi.bimgtsvc.AddBIEventListRequest;

public class ScpBSvcBIMgt extends ScpBSvcBase
		implements com.sec.sf.scpsdk.businessapi.ScpBSvcBIMgt {
	public ScpBSvcBIMgt(ScpBusinessApi aBuilder) {
		super(aBuilder);
	}

	public ScpRequest<ScpEmptyResponse> createAddBIEventListRequest(ScpBBIEvent[] eventList) {
	    return configure(new AddBIEventListRequest(authenticationCopy(), eventList));
	}
}
