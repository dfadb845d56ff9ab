/*
 * Response for sending content to others; its job id is optional and stays null if absent.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPSendContentJobToOtherResponse implements ScpRequestResponse {
	@JsonFieldOptional String jobId = null;
	
	public String jobId() { return jobId; }
}
