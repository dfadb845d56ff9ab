/*
 * Defines print color modes as named ScpEnum values built by ByName, with constants for the Color
 * and Mono strings and PRINT_COLOR_CUSTOM for any other name; getName casts the inherited value
 * back to its string.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBPrintColorMode extends ScpEnum
{
    public static final ScpBPrintColorMode PRINT_COLOR_COLOR = ByName("Color");
    public static final ScpBPrintColorMode PRINT_COLOR_MONO = ByName("Mono");

    public static final ScpBPrintColorMode PRINT_COLOR_CUSTOM(String name)
    {
        return(ByName(name));
    }

    private ScpBPrintColorMode() {}

    public static ScpBPrintColorMode ByName(String name)
    {
        return(ByValue(ScpBPrintColorMode.class, name));
    }

    public String getName()
    {
        return((String)value);
    }
}
