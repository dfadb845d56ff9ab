/*
 * Names job states as an open enumeration backed by ScpEnum. Every constant and every custom name
 * resolves through ByName to ScpEnum.ByValue on this class, so lookups by name share one
 * mechanism.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPJobStatus extends ScpEnum {
				
	/**
	 * All constants are created during class initialization, in declaration order, through ByName.
	 */
	public static final ScpPJobStatus JOB_STATUS_REQUESTED = ByName("REQUESTED");
	public static final ScpPJobStatus JOB_STATUS_FETCHING = ByName("FETCHING");
	public static final ScpPJobStatus JOB_STATUS_PENDING = ByName("PENDING");
	public static final ScpPJobStatus JOB_STATUS_PENDINGHELD = ByName("PENDINGHELD");
	public static final ScpPJobStatus JOB_STATUS_PROCESSING = ByName("PROCESSING");
	public static final ScpPJobStatus JOB_STATUS_PROCESSINGSTOPPED = ByName("PROCESSINGSTOPPED");
	public static final ScpPJobStatus JOB_STATUS_CANCELLED = ByName("CANCELLED");
	public static final ScpPJobStatus JOB_STATUS_ABORTED = ByName("ABORTED");
	public static final ScpPJobStatus JOB_STATUS_COMPLETED = ByName("COMPLETED");
	public static final ScpPJobStatus JOB_STATUS_FAILED = ByName("FAILED");
	public static final ScpPJobStatus JOB_STATUS_UPLOADED = ByName("UPLOADED");
	public static final ScpPJobStatus JOB_STATUS_DENIED = ByName("DENIED");
	public static final ScpPJobStatus JOB_STATUS_SENDING = ByName("SENDING");
	public static final ScpPJobStatus JOB_STATUS_PRINTED = ByName("PRINTED");
	public static final ScpPJobStatus JOB_STATUS_FAILED_PRINTED = ByName("FAILED_PRINTED");
	public static final ScpPJobStatus JOB_STATUS_POST_ORDERED = ByName("POST_ORDERED");
	public static final ScpPJobStatus JOB_STATUS_POST_TRANSIT = ByName("POST_TRANSIT");
	public static final ScpPJobStatus JOB_STATUS_RENDERED = ByName("RENDERED");
	/**
	 * Lets callers look up a status name that has no constant, using the same ByName path.
	 */
	public static final ScpPJobStatus JOB_STATUS_CUSTOM(String name) { return ByName(name); }
	
	/**
	 * The private constructor blocks instantiation outside this class, so outside code gets
	 * instances only through ByName or the constants.
	 */
	private ScpPJobStatus()
	{
	}

	public static ScpPJobStatus ByName(String name) { return ScpEnum.ByValue(ScpPJobStatus.class,name); }
	
	/**
	 * Casts the inherited value field to String.
	 */
	public String getName() { return (String)this.value; }

}
