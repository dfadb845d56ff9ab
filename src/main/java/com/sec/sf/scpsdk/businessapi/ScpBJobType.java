/*
 * Names job types as three constants plus any name passed to JOB_TYPE_CUSTOM or ByName, all
 * resolved by ScpEnum.ByValue for this class, and getName returns the stored value as a String.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBJobType extends ScpEnum
{
	public final static ScpBJobType JOB_TYPE_PRINT	 = ByName("Print");
	public final static ScpBJobType JOB_TYPE_SEND    = ByName("Send");
	public final static ScpBJobType JOB_TYPE_RECEIVE = ByName("Receive");

	public final static ScpBJobType JOB_TYPE_CUSTOM(String name)
	{
		return ByName(name);
	}
	
	private ScpBJobType()
    {
    }

    public static ScpBJobType ByName(String name)
    {
    	return ScpEnum.ByValue(ScpBJobType.class, name);
    }
    
    public String getName()
    {
    	return (String)value;
    }
}
