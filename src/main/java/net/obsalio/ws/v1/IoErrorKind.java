/*
 * Open enumeration of card reader I/O error kinds, with no constants defined; instances are made
 * by findOrCreate, reached from create through FACTORY or called directly. find and values only
 * read and never add an instance.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Kind of an input/output error of a card reader.
 */
public final class IoErrorKind extends ExtensibleEnum<IoErrorKind>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<IoErrorKind> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<IoErrorKind>() {
        @Override
        public IoErrorKind create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private IoErrorKind(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static IoErrorKind create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // The creator gets both the known values and FACTORY, so it can map a name to an existing
        // kind or have findOrCreate build one.
        return factory.getExtensibleEnumValue(context, IoErrorKind.class, fieldKey, values(), FACTORY);
    }

    public static IoErrorKind find(String value)
    {
        return getByName(IoErrorKind.class, value);
    }

    public static IoErrorKind findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            IoErrorKind retval = getByName(IoErrorKind.class, value);
            if (retval != null) {
                // An existing kind is reused and given the new ordinal: made with 1 and found with
                // 2, it reports 2.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new IoErrorKind(value, ordinal);
        }
    }

    public static IoErrorKind[] values()
    {
        return ExtensibleEnum.values(IoErrorKind.class);
    }
}
