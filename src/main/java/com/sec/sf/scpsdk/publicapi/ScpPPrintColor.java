/*
 * Defines the COLOR and MONOCHROME print colors through ByName, which delegates to the inherited
 * ByValue lookup for this class; PRINT_COLOR_CUSTOM resolves other names, and getName returns the
 * stored value as a String.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPPrintColor extends ScpEnum
{
	private ScpPPrintColor()
	{
		super();
	}
	
	public static final ScpPPrintColor PRINT_COLOR_COLOR = 
	ByName("COLOR");
	
	public static final ScpPPrintColor PRINT_COLOR_MONOCHROME = 
	ByName("MONOCHROME");
	
	
	public static final ScpPPrintColor PRINT_COLOR_CUSTOM(String name)
	{
		return ByName(name);
	}
	
	public static ScpPPrintColor ByName(final String name)
	{
		return ByValue(ScpPPrintColor.class, name);
	}
	
	public String getName()
	{
		return (String)value;
	}

}
