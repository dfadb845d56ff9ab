/*
 * Defines print scaling as named ScpEnum values built by ByName, with constants for fit and
 * original and PRINT_SCALE_CUSTOM for any other name; getName returns the string.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBPrintScale extends ScpEnum
{
    public static final ScpBPrintScale PRINT_SCALE_FIT = ByName("fit");
    public static final ScpBPrintScale PRINT_SCALE_ORIGINAL = ByName("original");

    public static final ScpBPrintScale PRINT_SCALE_CUSTOM(String name)
    {
        return(ByName(name));
    }

    private ScpBPrintScale() {}

    public static ScpBPrintScale ByName(String name)
    {
        return(ByValue(ScpBPrintScale.class, name));
    }

    public String getName()
    {
        return((String)value);
    }
}
