/*
 * Names the statuses a job log entry can carry as an open set: four constants plus any other name
 * passed to ByName or DEVICE_TYPE_CUSTOM, both of which pass it to ScpEnum.ByValue with this
 * class. The constructor is private, so other code cannot call it directly, and getName casts the
 * stored value back to a String.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBJobLogJobStatus extends ScpEnum
{
	public final static ScpBJobLogJobStatus	JOB_STATUS_COMPLETED				= ByName("Completed");
	public final static ScpBJobLogJobStatus	JOB_STATUS_COMPLETED_WITH_ERRORS	= ByName("CompletedWithError");
	public final static ScpBJobLogJobStatus	JOB_STATUS_CANCELED					= ByName("Canceled");
	public final static ScpBJobLogJobStatus	JOB_STATUS_UNKNOWN					= ByName("Unknown");

	public final static ScpBJobLogJobStatus DEVICE_TYPE_CUSTOM(String name)
	{
		return ByName(name);
	}
	
	private ScpBJobLogJobStatus()
	{
	}
	
    public static ScpBJobLogJobStatus ByName(String name)
    {
    	return ScpEnum.ByValue(ScpBJobLogJobStatus.class, name);
    }
    
    public String getName()
    {
    	return (String)value;
    }
    
}
