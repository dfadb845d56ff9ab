package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

/**
 * Wraps a single agent, not a list. A null agent() means no favorite is set.
 */
public class ScpEAgentFavoriteResponse implements ScpRequestResponse {

	// Favorite agent returned by service call
	//
	// If there is no favorite defined, field will not be
	// present during deserialization - result is null.
	//
	@JsonFieldOptional
	ScpEAgent		agent;

	// Returns selected favorite agent (may be null)
	public ScpEAgent	agent() {
		return agent;
	}

}
