/*
 * Open enumeration of media colours without predeclared values; every instance comes from
 * findOrCreate, called by FACTORY while create reads a field or by other code directly. find and
 * values only read this class's instances.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Colour of a medium.
 */
public final class MediaColor extends ExtensibleEnum<MediaColor>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<MediaColor> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<MediaColor>() {
        @Override
        public MediaColor create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private MediaColor(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static MediaColor create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is called each time, so colours created earlier, including ones first met on
        // the wire, are among those passed to the creator.
        return factory.getExtensibleEnumValue(context, MediaColor.class, fieldKey, values(), FACTORY);
    }

    public static MediaColor find(String value)
    {
        return getByName(MediaColor.class, value);
    }

    public static MediaColor findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            MediaColor retval = getByName(MediaColor.class, value);
            if (retval != null) {
                // A repeated name returns the same colour object with its ordinal set to the
                // latest value: made with 3 and found with 5, it reports 5.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new MediaColor(value, ordinal);
        }
    }

    public static MediaColor[] values()
    {
        return ExtensibleEnum.values(MediaColor.class);
    }
}
