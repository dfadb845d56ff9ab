/*
 * Keeps an open set of plexity values looked up by their wire string. findOrCreate returns the
 * instance that getByName finds, or builds a new one. The two constants and the FACTORY used by
 * create both go through it. Lookup and construction share the lock on ExtensibleEnum.class.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Plexity without a binding edge: one-sided or two-sided.
 */
public final class SimplePlex extends ExtensibleEnum<SimplePlex>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<SimplePlex> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<SimplePlex>() {
        @Override
        public SimplePlex create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    /** The value is 'spSimplex', ordinal 1. */
    public static final SimplePlex SP_SIMPLEX = findOrCreate("spSimplex", 1);

    /** The value is 'spDuplex', ordinal 2. */
    public static final SimplePlex SP_DUPLEX = findOrCreate("spDuplex", 2);

    /**
     * Private, so findOrCreate is the only way to get a new instance, and its getByName check
     * always runs first.
     */
    private SimplePlex(String name, int ordinal)
    {
        super(name, ordinal);
    }

    /**
     * The creator receives the values known so far plus FACTORY, which handles a string that is
     * not among them.
     */
    public static SimplePlex create(DataTypeCreator factory, Object context, String fieldKey)
    {
        return factory.getExtensibleEnumValue(context, SimplePlex.class, fieldKey, values(), FACTORY);
    }

    public static SimplePlex find(String value)
    {
        return getByName(SimplePlex.class, value);
    }

    public static SimplePlex findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            SimplePlex retval = getByName(SimplePlex.class, value);
            if (retval != null) {
                // A known string keeps its instance but overwrites the ordinal:
                // findOrCreate("spSimplex", 5) returns SP_SIMPLEX with ordinal 5 instead of 1.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new SimplePlex(value, ordinal);
        }
    }

    public static SimplePlex[] values()
    {
        return ExtensibleEnum.values(SimplePlex.class);
    }
}
