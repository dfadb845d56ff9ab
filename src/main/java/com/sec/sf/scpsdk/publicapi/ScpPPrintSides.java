/*
 * Defines the one-sided printing mode and the two duplex modes, stored as SIMPLEX, DUPLEXLONG and
 * DUPLEXSHORT, through ByName, which delegates to the inherited ByValue lookup. PRINT_SIDES_CUSTOM
 * resolves other names, and getName returns the stored value as a String.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPPrintSides extends ScpEnum
{
	private ScpPPrintSides()
	{
		super();
	}
	
	public static final ScpPPrintSides PRINT_SIDES_SIMPLEX = 
	ByName("SIMPLEX");
	
	public static final ScpPPrintSides PRINT_SIDES_DUPLEX_LONG = 
	ByName("DUPLEXLONG");
	
	public static final ScpPPrintSides PRINT_SIDES_DUPLEX_SHORT = 
	ByName("DUPLEXSHORT");
	
	public static final ScpPPrintSides PRINT_SIDES_CUSTOM(String name)
	{
		return ByName(name);
	}
	
	public static ScpPPrintSides ByName(final String name)
	{
		return ByValue(ScpPPrintSides.class, name);
	}
	
	public String getName()
	{
		return (String)value;
	}

}
