/*
 * Response carrying the sent job's id and an optional job history id, null when absent.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPSendContentJobToMeResponse implements ScpRequestResponse {
	String jobId = null;
	@JsonFieldOptional Long jobHistoryId = null;
	
	public String jobId() { return jobId; }
	public Long jobHistoryId() { return jobHistoryId; }

}
