/*
 * Keeps an open set of scan orientation values; upright and sideways are declared at class load,
 * each through findOrCreate, and values reported later join the same registry. create resolves a
 * field against the current values() and falls back on FACTORY, which itself calls findOrCreate,
 * so every instance passes through the same lock and lookup.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Orientation of an original on the scanner.
 */
public final class Orientation extends ExtensibleEnum<Orientation>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<Orientation> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<Orientation>() {
        @Override
        public Orientation create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    /** The value is 'oUpright', ordinal 1. */
    public static final Orientation O_UPRIGHT = findOrCreate("oUpright", 1);

    /** The value is 'oSideways', ordinal 2. */
    public static final Orientation O_SIDEWAYS = findOrCreate("oSideways", 2);

    /**
     * Private, so new values only arise inside findOrCreate under the shared lock.
     */
    private Orientation(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static Orientation create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // Candidates are read at each call, so O_UPRIGHT, O_SIDEWAYS and any value created since
        // are all offered.
        return factory.getExtensibleEnumValue(context, Orientation.class, fieldKey, values(), FACTORY);
    }

    public static Orientation find(String value)
    {
        return getByName(Orientation.class, value);
    }

    public static Orientation findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            Orientation retval = getByName(Orientation.class, value);
            if (retval != null) {
                // A match is returned with the ordinal of this call: findOrCreate("oSideways", 5)
                // gives O_SIDEWAYS with ordinal 5 instead of 2.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new Orientation(value, ordinal);
        }
    }

    public static Orientation[] values()
    {
        return ExtensibleEnum.values(Orientation.class);
    }
}
