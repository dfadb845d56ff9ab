/*
 * Keeps an open set of media type values with no constant declared, so every value is built at run
 * time by findOrCreate, mostly through FACTORY when create resolves a field. find looks a string
 * up without creating, and values() lists what the registry holds for this class.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Type of a medium.
 */
public final class MediaType extends ExtensibleEnum<MediaType>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<MediaType> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<MediaType>() {
        @Override
        public MediaType create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private MediaType(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static MediaType create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is taken at each call, so the candidates include every value created by earlier
        // calls.
        return factory.getExtensibleEnumValue(context, MediaType.class, fieldKey, values(), FACTORY);
    }

    public static MediaType find(String value)
    {
        return getByName(MediaType.class, value);
    }

    public static MediaType findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            MediaType retval = getByName(MediaType.class, value);
            if (retval != null) {
                // A known name keeps its instance but adopts the ordinal of this call, so the
                // latest caller's ordinal is the one that stays.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new MediaType(value, ordinal);
        }
    }

    public static MediaType[] values()
    {
        return ExtensibleEnum.values(MediaType.class);
    }
}
