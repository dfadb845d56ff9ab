/*
 * Carries the message info from a get-message-info reply and reads it back through a single
 * accessor.
 */
package com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBMessageInfo;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the get-message-info request.
 */
public class ScpBGetMessageInfoResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBMessageInfo messageInfo;
	
	/** Message-Info. */
	public ScpBMessageInfo messageInfo() {
		// No default is substituted, so an unset field returns null.
		return messageInfo;
	}
}
