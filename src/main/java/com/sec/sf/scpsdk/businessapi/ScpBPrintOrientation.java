/*
 * Defines print orientations as named ScpEnum values built by ByName, with constants for the
 * lowercase strings auto, portrait and landscape and PRINT_ORIENTATION_CUSTOM for any other name;
 * getName casts the inherited value back to its string.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBPrintOrientation extends ScpEnum
{
    public static final ScpBPrintOrientation PRINT_ORIENTATION_AUTO = ByName("auto");
    public static final ScpBPrintOrientation PRINT_ORIENTATION_PORTRAIT = ByName("portrait");
    public static final ScpBPrintOrientation PRINT_ORIENTATION_LANDSCAPE = ByName("landscape");

    public static final ScpBPrintOrientation PRINT_ORIENTATION_CUSTOM(String name)
    {
        return(ByName(name));
    }

    private ScpBPrintOrientation() {}

    public static ScpBPrintOrientation ByName(String name)
    {
        return(ByValue(ScpBPrintOrientation.class, name));
    }

    public String getName()
    {
        return((String)value);
    }
}
