package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Represents SupplyStatus
 */
public class ScpBSupplyStatus extends ScpEnum {

    // * N/A
    public static final ScpBSupplyStatus SUPPLY_STATUS_N_A = ByName("N/A");
    // * Warning
    public static final ScpBSupplyStatus SUPPLY_STATUS_WARNING = ByName("Warning");
    // * Empty
    public static final ScpBSupplyStatus SUPPLY_STATUS_EMPTY = ByName("Empty");
    // * Ready
    public static final ScpBSupplyStatus SUPPLY_STATUS_READY = ByName("Ready");
    // * Low
    public static final ScpBSupplyStatus SUPPLY_STATUS_LOW = ByName("Low");

    /** Returns the value with the given custom name. */
    public static final ScpBSupplyStatus SUPPLY_STATUS_CUSTOM(String name) {
        // Goes through the same lookup as the constants above. The name is not checked against
        // that list here.
        return ByName(name);
    }

    /**
     * The constructor is made private, so that new instances can be created only from within the class body.
     */
    private ScpBSupplyStatus() {
        // Private, so no code outside this class can call new on it.
        super();
    }

    /**
     * This static method will return enum instance corresponding to specified name.
     */
    public static ScpBSupplyStatus ByName(String name) {
        // The name is passed as given. For example, the not-available status is looked up with the
        // literal "N/A", slash included.
        return ScpEnum.ByValue(ScpBSupplyStatus.class, name);
    }

    /**
     * Returns the String given to ByName. A non-String value would make the cast throw
     * ClassCastException.
     */
    public String getName() {
        return (String) value;
    }

}
