/*
 * Names the states of a job as five lower-case constants plus any name passed to JOB_STATUS_CUSTOM
 * or ByName, both resolved by ScpEnum.ByValue with this class. getName casts the stored value to
 * String, which throws ClassCastException if ScpEnum holds anything else.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBJobStatus extends ScpEnum
{
	public final static ScpBJobStatus JOB_STATUS_PAUSE             = ByName("pause");
	public final static ScpBJobStatus JOB_STATUS_FORMATTING        = ByName("formatting");
	public final static ScpBJobStatus JOB_STATUS_COMPLETED         = ByName("completed");
	public final static ScpBJobStatus JOB_STATUS_FAILED            = ByName("failed");
	public final static ScpBJobStatus JOB_STATUS_UNKNOWN           = ByName("unknown");

	public final static ScpBJobStatus JOB_STATUS_CUSTOM(String name)
	{
		return ByName(name);
	}
	
    private ScpBJobStatus()
    {
    }
    
    public static ScpBJobStatus ByName(String name)
    {
    	return ScpEnum.ByValue(ScpBJobStatus.class, name);
    }
    
    public String getName()
    {
    	return (String)value;
    }
}
