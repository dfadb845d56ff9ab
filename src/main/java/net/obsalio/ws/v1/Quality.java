/*
 * Keeps an open set of scan quality values with no constant declared, so each one is made at run
 * time by findOrCreate, usually through FACTORY while create resolves a field. find only reads the
 * registry, and values() lists this class's members.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Image quality requested for a scan.
 */
public final class Quality extends ExtensibleEnum<Quality>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<Quality> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<Quality>() {
        @Override
        public Quality create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private Quality(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static Quality create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is read on each call, so a value created by an earlier call is among the
        // candidates.
        return factory.getExtensibleEnumValue(context, Quality.class, fieldKey, values(), FACTORY);
    }

    public static Quality find(String value)
    {
        return getByName(Quality.class, value);
    }

    public static Quality findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            Quality retval = getByName(Quality.class, value);
            if (retval != null) {
                // A known name keeps its instance but takes this call's ordinal: asking again for
                // an existing value with ordinal 4 leaves that value at 4.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new Quality(value, ordinal);
        }
    }

    public static Quality[] values()
    {
        return ExtensibleEnum.values(Quality.class);
    }
}
