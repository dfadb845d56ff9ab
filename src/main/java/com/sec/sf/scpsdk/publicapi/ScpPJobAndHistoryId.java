/*
 * Pairs a job id with a job history id. The class has no setters, so values are set only through
 * constructors or package access.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPJobAndHistoryId implements ScpRequestResponse {
	
	String jobId = null;
	Long jobHistoryId = null;
	
	public ScpPJobAndHistoryId()
	{
	}
	
	/**
	 * Copies both references; String and Long are immutable.
	 */
	public ScpPJobAndHistoryId(ScpPJobAndHistoryId src)
	{
		this.jobId = src.jobId;
		this.jobHistoryId = src.jobHistoryId;
	}
	
	public ScpPJobAndHistoryId(String jobId,Long jobHistoryId)
	{
		this.jobId = jobId;
		this.jobHistoryId = jobHistoryId;
	}
	
	public String jobId() { return this.jobId; }	
	public Long jobHistoryId() { return this.jobHistoryId; }
}
