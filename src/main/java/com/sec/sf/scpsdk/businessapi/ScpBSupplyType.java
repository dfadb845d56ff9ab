package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Represents SupplyType
 */
public class ScpBSupplyType extends ScpEnum {

    // * Toner
    public static final ScpBSupplyType SUPPLY_TYPE_TONER = ByName("Toner");
    // * OPC
    public static final ScpBSupplyType SUPPLY_TYPE_OPC = ByName("OPC");
    // * Development Unit
    public static final ScpBSupplyType SUPPLY_TYPE_DEVELOPMENT_UNIT = ByName("DevelopmentUnit");
    // * Developer
    public static final ScpBSupplyType SUPPLY_TYPE_DEVELOPER = ByName("Developer");

    /** Returns the value with the given custom name. */
    public static final ScpBSupplyType SUPPLY_TYPE_CUSTOM(String name) {
        // Goes through the same lookup as the four constants above. The name is not checked
        // against them here.
        return ByName(name);
    }

    /**
     * The constructor is made private, so that new instances can be created only from within the class body.
     */
    private ScpBSupplyType() {
        // Private, so no code outside this class can call new on it.
        super();
    }

    /**
     * This static method will return enum instance corresponding to specified name.
     */
    public static ScpBSupplyType ByName(String name) {
        // The class literal ties the lookup to this type. The name is used exactly as given.
        return ScpEnum.ByValue(ScpBSupplyType.class, name);
    }

    /**
     * Returns the String given to ByName. For example, SUPPLY_TYPE_DEVELOPMENT_UNIT returns
     * "DevelopmentUnit".
     */
    public String getName() {
        return (String) value;
    }

}
