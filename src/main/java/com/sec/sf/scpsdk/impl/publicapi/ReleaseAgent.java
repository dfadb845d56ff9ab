/*
 * Builds a POST request that unbinds the given agents, wrapping their ids in a Body and expecting
 * an empty response.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;

/**
 * API: Release Agent
 *
 */
public class ReleaseAgent extends JsonHttpRequest<ScpEmptyResponse> {

	ReleaseAgent(ScpPAuthParameters authentication, String[] agentIds) {
		super(authentication, "Release Agent");
		this.setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(
				ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		this.setRequestType(HttpRequest.HttpMethod.POST);
		this.setCmdUrl("printmgtsvc/agent/unbind");
		this.setBody(new Body(agentIds));
	}

	/**
	 * Keeps the whole id array under the single field agentId, so several agents can be released
	 * by one request.
	 */
	public static class Body {

		String[] agentId;

		Body(String[] agentId) {
			this.agentId = agentId;
		}
	}
}
