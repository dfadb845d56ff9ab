package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

//! [ScpBDeviceColorMode]
/**
 * Default output color mode for the device.
 */
public class ScpBDeviceColorMode extends ScpEnum 
{
    /**
     * Default color output mode for the device.
     */
    public static final ScpBDeviceColorMode COLOR_MODE_COLOR = ScpBDeviceColorMode.ByName("Color");
    /**
     * Default Gray output mode for the device.
     */
    public static final ScpBDeviceColorMode COLOR_MODE_GRAY = ScpBDeviceColorMode.ByName("Gray");
    /**
     * Default monochrome output mode for the device.
     */
    public static final ScpBDeviceColorMode COLOR_MODE_MONO = ScpBDeviceColorMode.ByName("Mono");

    /**
     * Same result as ByName; use it for a color mode name not among the three constants above.
     */
    public static final ScpBDeviceColorMode COLOR_MODE_CUSTOM(String name) {
        return ByName(name);
    }
    
    /**
     * Private, so instances come only from ByName and the constants.
     */
    private ScpBDeviceColorMode()   {
        //prevents creating an object of this class
    }
    
    public static ScpBDeviceColorMode ByName(String name) {
        return ScpEnum.ByValue(ScpBDeviceColorMode.class, name);
    }
    
    /**
     * The cast assumes value holds a String, as every instance here is made from a String name.
     */
    public String getName() {
           return (String) value;
    }

}
//! [ScpBDeviceColorMode]
