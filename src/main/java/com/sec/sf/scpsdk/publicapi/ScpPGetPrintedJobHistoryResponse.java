/*
 * Carries one page of printed job history together with the range for the next page.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpPGetPrintedJobHistoryResponse implements ScpRequestResponse {

	/**
	 * Annotated with an empty remap key. Its hasNext() reports whether a nextSearchId was set.
	 */
	@JsonFieldRemap("")
	ScpPGetListRange nextRange = null;
	ScpPPrintedJobHistory[] jobList = null;
	
	public ScpPGetPrintedJobHistoryResponse()
	{
	}
	
	public ScpPGetListRange nextRange() { return this.nextRange; }	
	public ScpPPrintedJobHistory[] jobList() { return this.jobList; }

}
