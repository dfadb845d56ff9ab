/*
 * Defines an open set of named condition values built on ExtensibleEnum: twelve named constants,
 * plus any further names met while reading data. Lookups by name go through ExtensibleEnum.
 * findOrCreate both builds the constants and lets the factory turn an unknown name into a value.
 */
package net.obsalio.ws.v1.device.scandev.adf;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

public final class AdfCondition
    extends ExtensibleEnum<AdfCondition>
{

    /**
     * Passed to getExtensibleEnumValue so that names not among values() still become AdfCondition
     * objects through findOrCreate.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<AdfCondition> FACTORY;
    static {
        // Static initializers run top to bottom, so FACTORY is set before the constants below are
        // created.
        FACTORY = new DataTypeCreator.ExtensibleEnumFactory<AdfCondition>() {
            public AdfCondition create(String name, int ordinal) {
                return AdfCondition.findOrCreate(name, ordinal);
            }
        };
    }
    private static final long serialVersionUID = 1l;

    public static AdfCondition create(DataTypeCreator creator, Object src, String pathPrefix) {
        // Reads src against the known values() and falls back to FACTORY for names outside them.
        return creator.getExtensibleEnumValue(src, AdfCondition.class, pathPrefix, AdfCondition.values(), AdfCondition.FACTORY);
    }

    /**
     * Private, so new instances come only from findOrCreate in this class.
     */
    private AdfCondition(String value, int ordinal) {
        super(value, ordinal);
    }

    /**
     * Returns whatever getByName gives; the null check in findOrCreate shows that this can be null
     * for an unknown name.
     */
    public static AdfCondition find(String value) {
        return ExtensibleEnum.getByName(AdfCondition.class, value);
    }

    public static AdfCondition findOrCreate(String value, int ordinal) {

        // Locks on ExtensibleEnum.class, a lock shared with any other code that uses that class,
        // so the lookup and the creation run as one step.
        synchronized (ExtensibleEnum.class) {
            AdfCondition retval = ExtensibleEnum.getByName(AdfCondition.class, value);
            if (retval != null) {
                // An existing value takes the new ordinal: findOrCreate("acJamFront", 20) returns
                // AC_JAM_FRONT itself, now with ordinal 20 instead of 3.
                retval.setOrdinal(ordinal);
            } else {
                retval = new AdfCondition(value, ordinal);
            }
            return retval;
        }
    }

    public static AdfCondition[] values() {
        return ExtensibleEnum.values(AdfCondition.class);
    }

    /**
     * Ordinals run from 1 to 12 in declaration order.
     */
    public static final AdfCondition AC_BUSY_REORDERING = AdfCondition.findOrCreate("acBusyReordering", 1);
    public static final AdfCondition AC_DOCUMENT_DETECTED = AdfCondition.findOrCreate("acDocumentDetected", 2);
    public static final AdfCondition AC_JAM_FRONT = AdfCondition.findOrCreate("acJamFront", 3);
    public static final AdfCondition AC_JAM_INSIDE = AdfCondition.findOrCreate("acJamInside", 4);
    public static final AdfCondition AC_JAM_READ = AdfCondition.findOrCreate("acJamRead", 5);
    public static final AdfCondition AC_JAM_REVERSE = AdfCondition.findOrCreate("acJamReverse", 6);
    public static final AdfCondition AC_JAM_DUPLEX_FRONT = AdfCondition.findOrCreate("acJamDuplexFront", 7);
    public static final AdfCondition AC_JAM_DUPLEX_READ = AdfCondition.findOrCreate("acJamDuplexRead", 8);
    public static final AdfCondition AC_JAM_EXIT = AdfCondition.findOrCreate("acJamExit", 9);
    public static final AdfCondition AC_JAM_DUPLEX_EXIT = AdfCondition.findOrCreate("acJamDuplexExit", 10);
    public static final AdfCondition AC_COVER_OPEN = AdfCondition.findOrCreate("acCoverOpen", 11);
    public static final AdfCondition AC_COMM_FAULT = AdfCondition.findOrCreate("acCommFault", 12);

}
