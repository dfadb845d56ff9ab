/*
 * Names the kinds of job a job log entry records as an open set: five constants plus any name
 * passed to ByName or DEVICE_TYPE_CUSTOM, which both pass through ScpEnum.ByValue for this class.
 * The constants are built in declaration order when the class initializes, and getName casts the
 * stored value to String.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBJobLogJobType extends ScpEnum
{
	public final static ScpBJobLogJobType	JOB_TYPE_PRINT						= ByName("Print");
	public final static ScpBJobLogJobType	JOB_TYPE_COMPLETED_WITH_ERRORS		= ByName("Copy");
	public final static ScpBJobLogJobType	JOB_TYPE_CANCELED					= ByName("Send");
	public final static ScpBJobLogJobType	JOB_TYPE_FAX						= ByName("Fax");
	public final static ScpBJobLogJobType	JOB_TYPE_REPORT						= ByName("Report");

	public final static ScpBJobLogJobType DEVICE_TYPE_CUSTOM(String name)
	{
		return ByName(name);
	}
	
	private ScpBJobLogJobType()
	{
	}
	
    public static ScpBJobLogJobType ByName(String name)
    {
    	return ScpEnum.ByValue(ScpBJobLogJobType.class, name);
    }
    
    public String getName()
    {
    	return (String)value;
    }
}
