/*
 * Enumerated print side values built on ScpEnum: simplex and two duplex modes.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpEPrintSides extends ScpEnum {
    
    public static final ScpEPrintSides PRINT_SIDES_SIMPLEX = ScpEPrintSides.ByName("SIMPLEX");
    public static final ScpEPrintSides PRINT_SIDES_DUPLEX_LONG = ScpEPrintSides.ByName("DUPLEXLONG");
    public static final ScpEPrintSides PRINT_SIDES_DUPLEX_SHORT = ScpEPrintSides.ByName("DUPLEXSHORT");
    
    /**
     * Construct custom printing sides.
     * 
     * @param sides
     * @return custom printing sides
     */
    public static final ScpEPrintSides PRINT_SIDES_CUSTOM(String sides) {
        // Goes through ByName, so custom names are resolved the same way as the predefined ones.
        return ScpEPrintSides.ByName(sides);
    }
    
    private ScpEPrintSides() {
        super();
    }
    
    public static ScpEPrintSides ByName(String sides) {        
        // Passes this class so that ScpEnum.ByValue can return an ScpEPrintSides.
        return ScpEnum.ByValue(ScpEPrintSides.class, sides);
    }
    
    public String getName() {
        // Casts the inherited value to String.
        return (String)value;
    }
}
