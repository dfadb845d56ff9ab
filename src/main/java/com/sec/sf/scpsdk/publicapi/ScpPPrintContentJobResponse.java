/*
 * Response for a print-content job that holds a ScpPJobAndHistoryId annotated JsonFieldRemap("")
 * and exposes its job id and history id, each null when that object is absent.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpPPrintContentJobResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpPJobAndHistoryId jobIdHistoryId = null;
	

	public String jobId()
	{
		return (jobIdHistoryId == null) ? null : jobIdHistoryId.jobId();
	}

	public Long jobHistoryId()
	{
		return (jobIdHistoryId == null) ? null : jobIdHistoryId.jobHistoryId();
	}

}
