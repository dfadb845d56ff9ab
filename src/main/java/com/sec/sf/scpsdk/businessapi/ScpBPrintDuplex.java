/*
 * Defines print duplex settings as named ScpEnum values built by ByName, with constants for the
 * Default, DuplexLong, DuplexShort and Simplex strings and PRINT_DUPLEX_CUSTOM giving the ByName
 * result for any other name. getName casts the inherited value back to its string.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBPrintDuplex extends ScpEnum
{
    public static final ScpBPrintDuplex PRINT_DUPLEX_DEFAULT = ByName("Default");
    public static final ScpBPrintDuplex PRINT_DUPLEX_DUPLEX_LONG = ByName("DuplexLong");
    public static final ScpBPrintDuplex PRINT_DUPLEX_DUPLEX_SHORT = ByName("DuplexShort");
    public static final ScpBPrintDuplex PRINT_DUPLEX_SIMPLEX = ByName("Simplex");

    public static final ScpBPrintDuplex PRINT_DUPLEX_CUSTOM(String name)
    {
        return(ByName(name));
    }

    private ScpBPrintDuplex() {}

    public static ScpBPrintDuplex ByName(String name)
    {
        return(ByValue(ScpBPrintDuplex.class, name));
    }

    public String getName()
    {
        return((String)value);
    }
}
