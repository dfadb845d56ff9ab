/*
 * Defines the AUTO, PORTRAIT and LANDSCAPE orientations as constants built through ByName, which
 * passes this class and the name to the inherited ByValue lookup. PRINT_ORIENTATION_CUSTOM
 * resolves any other name the same way, and getName returns the stored value as a String.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPPrintOrientation  extends ScpEnum
{
	private ScpPPrintOrientation()
	{
		super();
	}
	
	public static final ScpPPrintOrientation PRINT_ORIENTATION_AUTO = 
	ByName("AUTO");
	
	public static final ScpPPrintOrientation PRINT_ORIENTATION_PORTRAIT = 
	ByName("PORTRAIT");
	
	public static final ScpPPrintOrientation PRINT_ORIENTATION_LANDSCAPE = 
	ByName("LANDSCAPE");
	
	public static final ScpPPrintOrientation PRINT_ORIENTATION_CUSTOM(String name)
	{
		return ByName(name);
	}
	
	public static ScpPPrintOrientation ByName(final String name)
	{
		return ByValue(ScpPPrintOrientation.class, name);
	}
	
	public String getName()
	{
		return (String)value;
	}

}
