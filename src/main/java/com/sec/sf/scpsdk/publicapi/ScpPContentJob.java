/*
 * Holds one content job's metadata, its sender and its receivers, as a mutable value object.
 * Fields start null and are filled either through chained setters or by copying another job. The
 * copy constructor duplicates the receivers array element by element, so the copy and the source
 * do not share that array.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPContentJob {

	String      jobId = null;
	String      jobName = null;
	String      jobMimeType = null;
	String      jobType = null;
	String      createDate = null;
	String      serverDate = null;
	String      fileSize = null;
	String      fileUrl = null;
	/**
	 * Only isPrinted, isNewJob and receivers carry the JsonFieldOptional annotation; every other
	 * field is unannotated.
	 */
	@JsonFieldOptional
	Boolean     isPrinted = null;
	@JsonFieldOptional
	Boolean     isNewJob = null;
	String      senderCountryCode = null; 
	String      senderPhoneNumber = null;
	@JsonFieldOptional
	ScpPUserId[]  receivers = null;
	
	public ScpPContentJob()
	{		
	}
	
	/**
	 * Passing a null src throws NullPointerException on the first accessor call. Strings and
	 * Booleans are immutable, so copying their references is enough.
	 */
	public ScpPContentJob(ScpPContentJob src)
	{
		this.jobId = src.jobId();
		this.jobName = src.jobName();
		this.jobMimeType = src.jobMimeType();
		this.jobType = src.jobType();
		this.createDate = src.createDate();
		this.serverDate = src.serverDate();
		this.fileSize = src.fileSize();
		this.fileUrl = src.fileUrl();
		this.isPrinted = src.isPrinted();
		this.isNewJob = src.isNewJob();
		this.senderCountryCode = src.senderCountryCode();
		this.senderPhoneNumber = src.senderPhoneNumber();
		// A null receivers array in the source becomes an empty array here. For example, copying a
		// job whose receivers() is null gives a copy whose receivers() has length 0, never null.
		if( src.receivers == null ) {
			this.receivers = new ScpPUserId[0];
		} else {
			this.receivers = new ScpPUserId[src.receivers.length];
			for( int i=0; i<this.receivers.length; i++ ) {
				// Each non-null receiver goes through the ScpPUserId copy constructor, and null
				// slots stay null, so the array keeps its length and positions.
				this.receivers[i] = src.receivers[i]!=null ? new ScpPUserId(src.receivers[i]) : null;
			}
		}
	}
	
	
	/**
	 * Each setter returns this, so calls can be chained, as in new
	 * ScpPContentJob().setJobId(a).setJobName(b).
	 */
	public String			jobId() { return this.jobId; }
	public ScpPContentJob	setJobId(String val) { this.jobId = val; return this; }
	public String			jobName() { return this.jobName; }
	public ScpPContentJob	setJobName(String val) { this.jobName = val; return this; }
	public String			jobMimeType() { return this.jobMimeType; }
	public ScpPContentJob	setJobMimeType(String val) { this.jobMimeType = val; return this; }
	public String			jobType() { return this.jobType; }
	public ScpPContentJob	setJobType(String val) { this.jobType = val; return this; }
	public String			createDate() { return this.createDate; }
	public ScpPContentJob	setCreateDate(String val) { this.createDate = val; return this; }
	public String			serverDate() { return this.serverDate; }
	public ScpPContentJob	setServerDate(String val) { this.serverDate = val; return this; }
	public String			fileSize() { return this.fileSize; }
	public ScpPContentJob	setFileSize(String val) { this.fileSize = val; return this; }
	public String			fileUrl() { return this.fileUrl; }
	public ScpPContentJob	setFileUrl(String val) { this.fileUrl = val; return this; }
	public Boolean			isPrinted() { return this.isPrinted; }
	public ScpPContentJob	setIsPrinted(Boolean val) { this.isPrinted = val; return this; }
	public Boolean			isNewJob() { return this.isNewJob; }
	public ScpPContentJob	setIsNewJob(Boolean val) { this.isNewJob = val; return this; }
	public String			senderCountryCode() { return this.senderCountryCode; }
	public ScpPContentJob	setSenderCountryCode(String val) { this.senderCountryCode = val; return this; }
	public String			senderPhoneNumber() { return this.senderPhoneNumber; }
	public ScpPContentJob	setSenderPhoneNumber(String val) { this.senderPhoneNumber = val; return this; }
	/**
	 * receivers() returns the stored array itself, and setReceivers stores the caller's array
	 * without copying it.
	 */
	public ScpPUserId[]		receivers() { return this.receivers; }
	public ScpPContentJob	setReceivers(ScpPUserId[] val) { this.receivers = val; return this; }
}
