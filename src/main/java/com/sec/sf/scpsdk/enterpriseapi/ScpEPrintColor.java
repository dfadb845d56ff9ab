/*
 * Enumerated print color values built on ScpEnum, with two predefined names.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpEPrintColor extends ScpEnum {
    public static final ScpEPrintColor PRINT_COLOR_COLOR = ByName("COLOR");
    public static final ScpEPrintColor PRINT_COLOR_MONOCHROME = ByName("MONOCHROME");
    
    /**
     * Identical to ByName, for names beyond the two predefined ones.
     */
    public static final ScpEPrintColor PRINT_COLOR_CUSTOM(String color) {
        return ScpEPrintColor.ByName(color);
    }
    
    private ScpEPrintColor() {
        super();
    }
    
    public static ScpEPrintColor ByName(String printColor) {        
        return ScpEnum.ByValue(ScpEPrintColor.class, printColor);
    }
    
    /**
     * Returns the value held by ScpEnum, cast to String.
     */
    public String getName() {
        return (String)value;
    }
}
