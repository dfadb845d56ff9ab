/*
 * Defines the fit and actual-size scales, stored under the names FITSIZE and ACTUALSIZE, through
 * ByName and the inherited ByValue lookup; PRINT_SCALE_CUSTOM resolves other names, and getName
 * returns the stored String.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPPrintScale extends ScpEnum
{
	private ScpPPrintScale()
	{
		super();
	}
	
	public static final ScpPPrintScale PRINT_SCALE_FIT = 
	ByName("FITSIZE");
	
	public static final ScpPPrintScale PRINT_SCALE_ACTUAL = 
	ByName("ACTUALSIZE");
	
	public static final ScpPPrintScale PRINT_SCALE_CUSTOM(String name)
	{
		return ByName(name);
	}
	
	public static ScpPPrintScale ByName(final String name)
	{
		return ByValue(ScpPPrintScale.class, name);
	}
	
	public String getName()
	{
		return (String)value;
	}


}
