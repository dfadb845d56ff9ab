/*
 * Keeps an open set of application authority names with no constant declared, so every value is
 * built at run time by findOrCreate. Under the lock shared by all extensible enums, findOrCreate
 * returns the value getByName finds or makes a new one. create resolves a field against the
 * current values() with FACTORY as fallback, and find reads without creating.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * An authority of an application client, given by name.
 */
public final class SimpleApplicationAuthority extends ExtensibleEnum<SimpleApplicationAuthority>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<SimpleApplicationAuthority> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<SimpleApplicationAuthority>() {
        @Override
        public SimpleApplicationAuthority create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    /**
     * Private, so new values only appear through findOrCreate.
     */
    private SimpleApplicationAuthority(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static SimpleApplicationAuthority create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is taken at each call, so authorities created by earlier calls are among the
        // candidates.
        return factory.getExtensibleEnumValue(context, SimpleApplicationAuthority.class, fieldKey, values(), FACTORY);
    }

    public static SimpleApplicationAuthority find(String value)
    {
        return getByName(SimpleApplicationAuthority.class, value);
    }

    public static SimpleApplicationAuthority findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            SimpleApplicationAuthority retval = getByName(SimpleApplicationAuthority.class, value);
            if (retval != null) {
                // A known name keeps its instance and takes this call's ordinal, so the latest
                // caller's ordinal is the one that stays.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new SimpleApplicationAuthority(value, ordinal);
        }
    }

    public static SimpleApplicationAuthority[] values()
    {
        return ExtensibleEnum.values(SimpleApplicationAuthority.class);
    }
}
