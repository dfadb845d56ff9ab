/*
 * Enumeration-style type for supply colors built on ScpEnum. The four named colors and the CUSTOM
 * factory all obtain their instances through ByName, which calls ScpEnum.ByValue with this class
 * and the name. The private constructor keeps callers from creating instances with new.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBSupplyColorType extends ScpEnum {
    public static final ScpBSupplyColorType SUPPLY_COLOR_TYPE_BLACK = ByName("Black");
    public static final ScpBSupplyColorType SUPPLY_COLOR_TYPE_CYAN = ByName("Cyan");
    public static final ScpBSupplyColorType SUPPLY_COLOR_TYPE_MAGENTA = ByName("Magenta");
    public static final ScpBSupplyColorType SUPPLY_COLOR_TYPE_YELLOW = ByName("Yellow");

    /**
     * Accepts any name, so colors outside the four constants can still be represented.
     */
    public static final ScpBSupplyColorType SUPPLY_COLOR_TYPE_CUSTOM(String name) {
        return ByName(name);
    }

    private ScpBSupplyColorType() {
        /* forbid creating instances of enumeration */
    }

    public static ScpBSupplyColorType ByName(String name) {
        return ScpEnum.ByValue(ScpBSupplyColorType.class, name);
    }

    /**
     * Casts the inherited value field, which ByName supplies as a String.
     */
    public String getName()
    {
        return (String)value;
    }
}
