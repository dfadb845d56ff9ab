/*
 * Open enumeration of fax resolutions: the four constants are made through findOrCreate when the
 * class initialises, and wire strings not among them are accepted as new instances. create hands
 * the creator the current values plus FACTORY. FACTORY, the constants and outside callers all end
 * up in findOrCreate, which under the lock on ExtensibleEnum either returns the instance already
 * known by that name or constructs one.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Fax transmission resolution, from the coarse standard resolution up to ultra fine.
 */
public final class FaxQuality extends ExtensibleEnum<FaxQuality>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<FaxQuality> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<FaxQuality>() {
        @Override
        public FaxQuality create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    /** The value is 'fqCoarse', ordinal 1. */
    public static final FaxQuality FQ_COARSE = findOrCreate("fqCoarse", 1);

    /** The value is 'fqFine', ordinal 2. */
    public static final FaxQuality FQ_FINE = findOrCreate("fqFine", 2);

    /** The value is 'fqSuperFine', ordinal 3. */
    public static final FaxQuality FQ_SUPER_FINE = findOrCreate("fqSuperFine", 3);

    /** The value is 'fqUltraFine', ordinal 4. */
    public static final FaxQuality FQ_ULTRA_FINE = findOrCreate("fqUltraFine", 4);

    private FaxQuality(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static FaxQuality create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is read on every call, so instances added after class initialisation are
        // offered as well.
        return factory.getExtensibleEnumValue(context, FaxQuality.class, fieldKey, values(), FACTORY);
    }

    public static FaxQuality find(String value)
    {
        return getByName(FaxQuality.class, value);
    }

    public static FaxQuality findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            FaxQuality retval = getByName(FaxQuality.class, value);
            if (retval != null) {
                // A known name keeps its instance but takes the given ordinal:
                // findOrCreate("fqFine", 5) returns FQ_FINE, whose ordinal is now 5 everywhere it
                // is held.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new FaxQuality(value, ordinal);
        }
    }

    public static FaxQuality[] values()
    {
        return ExtensibleEnum.values(FaxQuality.class);
    }
}
