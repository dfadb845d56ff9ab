/*
 * Enumeration-style type for supply cartridge kinds built on ScpEnum. The named constants and the
 * CUSTOM factory all obtain their instances through ByName, which calls ScpEnum.ByValue with this
 * class and the name. getName returns the stored value as a String.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBSupplyCartridgeType extends ScpEnum {
    public static final ScpBSupplyCartridgeType SUPPLY_CARTRIDGE_TYPE_INITIAL = ByName("Initial");
    public static final ScpBSupplyCartridgeType SUPPLY_CARTRIDGE_TYPE_REGULAR = ByName("Regular");

    public static final ScpBSupplyCartridgeType SUPPLY_CARTRIDGE_TYPE_CUSTOM(String name) {
        return ByName(name);
    }

    private ScpBSupplyCartridgeType() {
        /* forbid creating instances of enumeration */
    }

    public static ScpBSupplyCartridgeType ByName(String name) {
        return ScpEnum.ByValue(ScpBSupplyCartridgeType.class, name);
    }

    /**
     * Casts the inherited value field, which ByName supplies as a String.
     */
    public String getName()
    {
        return (String)value;
    }
}
