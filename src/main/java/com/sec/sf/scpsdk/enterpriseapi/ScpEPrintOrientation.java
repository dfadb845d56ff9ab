package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Four predefined orientations; PRINT_ORIENTATION_CUSTOM accepts any other name.
 */
public class ScpEPrintOrientation extends ScpEnum {
    
    /**
     * Orientation as saved
     */
    public static final ScpEPrintOrientation PRINT_ORIENTATION_AS_SAVED = ByName("AS_SAVED");
    
    /**
     * Orientation to print depends on the size of Content
     */
    public static final ScpEPrintOrientation PRINT_ORIENTATION_BEST_FIT = ByName("BEST_FIT");
    
    /**
     * Portrait layout
     */
    public static final ScpEPrintOrientation PRINT_ORIENTATION_PORTRAIT = ByName("PORTRAIT");
    
    /**
     * Landscape layout
     */
    public static final ScpEPrintOrientation PRINT_ORIENTATION_LANDSCAPE = ByName("LANDSCAPE");
    
    /**
     * Construct custom print orientation.
     * 
     * @param orientation
     * @return custom orientation
     */
    public static final ScpEPrintOrientation PRINT_ORIENTATION_CUSTOM(String orientation) {
        return ScpEPrintOrientation.ByName(orientation);
    }
    
    /**
     * Private, so outside code cannot create instances with new.
     */
    private ScpEPrintOrientation() {
        super();
    }
    
    public static ScpEPrintOrientation ByName(String orientation) {        
        // The cast assumes ScpEnum.ByValue returns an instance of the class it is given.
        return ScpEnum.ByValue(ScpEPrintOrientation.class, orientation);
    }
    
    public String getName() {
        return (String)value;
    }
}
