/*
 * Carries two content job arrays, jobList and expiredNewJobList.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPGetContentJobListResponse implements ScpRequestResponse {

	/**
	 * Both arrays carry JsonFieldOptional and default to null, so callers should check each one
	 * for null before use.
	 */
	@JsonFieldOptional
	ScpPContentJob[] jobList = null;
	@JsonFieldOptional
	ScpPContentJob[] expiredNewJobList = null;
	
	public ScpPGetContentJobListResponse()
	{
	}
	
	public ScpPContentJob[] jobList() { return this.jobList; }
	public ScpPContentJob[] expiredNewJobList() { return this.expiredNewJobList; }

}
