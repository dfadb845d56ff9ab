/*
 * Open enumeration of FTP protocol variants with no constants of its own; instances come only from
 * findOrCreate, reached through FACTORY when create reads a field or called directly. find and
 * values only read, while findOrCreate may build a new instance.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Protocol variant used for an FTP destination.
 */
public final class FtpVariant extends ExtensibleEnum<FtpVariant>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<FtpVariant> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<FtpVariant>() {
        @Override
        public FtpVariant create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private FtpVariant(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static FtpVariant create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // The creator receives the full current list from values(), and FACTORY for building a
        // variant by name.
        return factory.getExtensibleEnumValue(context, FtpVariant.class, fieldKey, values(), FACTORY);
    }

    public static FtpVariant find(String value)
    {
        return getByName(FtpVariant.class, value);
    }

    public static FtpVariant findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            FtpVariant retval = getByName(FtpVariant.class, value);
            if (retval != null) {
                retval.setOrdinal(ordinal);
                // Returning the existing instance keeps one object per name, so a variant read
                // twice is the same reference; its ordinal is overwritten with the latest one
                // passed.
                return retval;
            }
            return new FtpVariant(value, ordinal);
        }
    }

    public static FtpVariant[] values()
    {
        return ExtensibleEnum.values(FtpVariant.class);
    }
}
