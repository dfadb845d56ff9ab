/*
 * Defines the NORMAL and REGISTERED post types through ByName, which delegates to the inherited
 * ByValue lookup; JOB_STATUS_CUSTOM resolves any other name the same way.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

/*
 * NORMAL
 * REGISTERED
 */
public class ScpPPostType  extends ScpEnum
{
	private ScpPPostType()
	{
		super();
	}
	
	public static final ScpPPostType POST_TYPE_NORMAL = 
	ByName("NORMAL");
	
	public static final ScpPPostType POST_TYPE_REGISTERED = 
	ByName("REGISTERED");
	
	
	public static final ScpPPostType JOB_STATUS_CUSTOM(String name)
	{
		return ByName(name);
	}
	
	public String getName()
	{
		return (String)value;
	}
	public static ScpPPostType ByName(final String name)
	{
		return ByValue(ScpPPostType.class, name);
	}
}
