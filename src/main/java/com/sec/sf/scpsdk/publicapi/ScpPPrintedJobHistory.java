/*
 * Describes one printed job's history entry: its job and history ids, name, MIME type, file size,
 * destination agent name, printed date and status, plus payment, post, external service and print
 * option details. Every field is read through an accessor. jobId and jobHistoryId read through the
 * nested ScpPJobAndHistoryId and return null when it is absent. The copy constructor builds new
 * nested objects for the id pair and for each detail that is present, while sharing the strings,
 * numbers and status.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * public java interface to contain the fields of a printed job's history
 * 
 */
public class ScpPPrintedJobHistory {
	@JsonFieldRemap("")
	ScpPJobAndHistoryId		jobIdHistoryId = null;
	
	String					jobName = null;
	
	String					jobMimeType = null;
	
	Long				fileSize = null;
	
	String				dstAgentName = null;
	
	/**
	 * The printed date is text, unlike the Long dates in ScpPPaymentInfo, and no parsing happens
	 * here.
	 */
	String				printedDate = null;
	
	ScpPJobStatus		jobStatus = null;
	
	@JsonFieldOptional
	ScpPPaymentInfo		payment = null;
	
	@JsonFieldOptional
	ScpPPostInfo		post = null;
	
	@JsonFieldOptional
	ScpPJobExternalServiceInfo		externalService = null;
	
	@JsonFieldOptional
	ScpPPrintOption		printOption = null;
	
	

	public ScpPPrintedJobHistory()
	{
	}
	
	public ScpPPrintedJobHistory(final ScpPPrintedJobHistory other)
	{
		jobIdHistoryId = new ScpPJobAndHistoryId(other.jobIdHistoryId);
		jobName = other.jobName;
		jobMimeType = other.jobMimeType;
		fileSize = other.fileSize;
		dstAgentName = other.dstAgentName;
		printedDate = other.printedDate;
		jobStatus = other.jobStatus;
		// Each detail is copied only when the source has one, so a null detail stays null in the
		// copy.
		payment = (other.payment == null) ? null : new ScpPPaymentInfo(other.payment);
		post = (other.post == null) ? null : new ScpPPostInfo(other.post);
		externalService = other.externalService == null ? null :  new ScpPJobExternalServiceInfo(other.externalService);
	    printOption = (other.printOption == null) ? null : new ScpPPrintOption(other.printOption);
		
	}
	
	
	public String jobId() 		{ return jobIdHistoryId == null ? null : jobIdHistoryId.jobId(); }
	public Long jobHistoryId() { return jobIdHistoryId == null ? null : jobIdHistoryId.jobHistoryId(); }
	
	public String jobName() 		{ return this.jobName; }	
	public String jobMimeType() 		{ return this.jobMimeType; }	
	public Long fileSize() 		{ return this.fileSize; }
	public String dstAgentName() 		{ return this.dstAgentName; }
	public String printedDate() 		{ return this.printedDate; }
	public ScpPJobStatus jobStatus() 	{ return jobStatus; }
	public ScpPPaymentInfo payment()  	{ return payment; }
	public ScpPPostInfo post()  	{ return post; }
	public ScpPJobExternalServiceInfo externalService() 	{ return externalService; }
	public ScpPPrintOption printOption() { return printOption; }
	
	
}
