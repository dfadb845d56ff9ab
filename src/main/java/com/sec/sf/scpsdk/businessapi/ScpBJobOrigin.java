/*
 * Names where a job came from, as three lower-case constants plus any other name accepted through
 * JOB_ORIGIN_CUSTOM or ByName, all resolved by ScpEnum.ByValue for this class.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBJobOrigin extends ScpEnum
{
	public final static ScpBJobOrigin JOB_ORIGIN_WEB    = ByName("web");
	public final static ScpBJobOrigin JOB_ORIGIN_MOBILE = ByName("mobile");
	public final static ScpBJobOrigin JOB_ORIGIN_DRIVER = ByName("driver");

	public final static ScpBJobOrigin JOB_ORIGIN_CUSTOM(String name)
	{
		return ByName(name);
	}
	
    private ScpBJobOrigin()
    {
    }
    
	public static ScpBJobOrigin ByName(String name)
    {
    	return ScpEnum.ByValue(ScpBJobOrigin.class, name);
    }
    
    public String getName()
    {
    	return (String)value;
    }
}
