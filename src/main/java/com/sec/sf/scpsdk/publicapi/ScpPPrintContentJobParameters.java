/*
 * Collects the parameters of a print-content job request: a job id, three device flags, a print
 * option, an agent id and a friend user id. Setters return this for chaining. The two static
 * factories build common combinations starting from a fresh instance. The copy constructor gives
 * the copy its own ScpPPrintOption when the source has one.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPPrintContentJobParameters {
	String		jobId = null;
	
	/**
	 * The three flags are primitive booleans, so they default to false and can never be null,
	 * unlike the other fields.
	 */
	boolean		isSharedDevice = false;
	
	boolean		isPaidDevice = false;
	
	boolean		isPostDevice = false;
	
    @JsonFieldOptional
	ScpPPrintOption	printOption = null;
	
    @JsonFieldOptional
	String		agentId = null;	

    @JsonFieldOptional
	String		friendUserId = null;
	
	public ScpPPrintContentJobParameters()
	{		
	}
	
	public ScpPPrintContentJobParameters(final ScpPPrintContentJobParameters other)
	{	
		jobId = other.jobId;	
		isSharedDevice = other.isSharedDevice;		
		isPaidDevice = other.isPaidDevice;		
		isPostDevice = other.isPostDevice;		
		printOption = (other.printOption == null) ? null : new ScpPPrintOption(other.printOption);		
		agentId = other.agentId;		
		friendUserId = other.friendUserId;
	}
	
	public ScpPPrintContentJobParameters setJobId(String val)
	{
		jobId = val;
		return this;
	}
	
	public ScpPPrintContentJobParameters setIsSharedDevice(boolean val)
	{
		isSharedDevice = val;
		return this;
	}
	
	public ScpPPrintContentJobParameters setIsPaidDevice(boolean val)
	{
		isPaidDevice = val;
		return this;
	}
	
	public ScpPPrintContentJobParameters setIsPostDevice(boolean val)
	{
		isPostDevice = val;
		return this;
	}
	
	public ScpPPrintContentJobParameters setAgentId(String val)
	{
		agentId = val;
		return this;
	}
	
	public ScpPPrintContentJobParameters setFriendUserId(String val)
	{
		friendUserId = val;
		return this;
	}
	
	/**
	 * Stores the caller's object itself, so later changes made to val through its setters show up
	 * in these parameters; only the copy constructor duplicates it.
	 */
	public ScpPPrintContentJobParameters setPrintOption(ScpPPrintOption val)
	{
		printOption = val;
		return this;
	}
	
	/**
	 * Leaves all three device flags false, and printOption and friendUserId null.
	 */
	public static ScpPPrintContentJobParameters PrintParameters(String jobId, String agentId)
	{
		return new ScpPPrintContentJobParameters().setJobId(jobId).setAgentId(agentId);
	}
	
	public static ScpPPrintContentJobParameters SharedPrintParameters(String jobId, String agentId, String friendUserId)
	{
		// The shared flag follows friendUserId: SharedPrintParameters(j, a, "u1") sets
		// isSharedDevice to true, while passing null gives false and yields the same state as
		// PrintParameters(j, a).
		return new ScpPPrintContentJobParameters().setJobId(jobId).setAgentId(agentId).setIsSharedDevice(friendUserId != null).setFriendUserId(friendUserId);
	}

}
