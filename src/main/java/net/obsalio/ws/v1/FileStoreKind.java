/*
 * Open enumeration of file store kinds that declares no constants, so every instance is made by
 * findOrCreate, either while reading through create and FACTORY or by a direct call. find looks a
 * name up without creating, and values asks ExtensibleEnum for the instances of this class.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Kind of a file store of the device.
 */
public final class FileStoreKind extends ExtensibleEnum<FileStoreKind>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<FileStoreKind> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<FileStoreKind>() {
        @Override
        public FileStoreKind create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private FileStoreKind(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static FileStoreKind create(DataTypeCreator factory, Object context, String fieldKey)
    {
        return factory.getExtensibleEnumValue(context, FileStoreKind.class, fieldKey, values(), FACTORY);
    }

    public static FileStoreKind find(String value)
    {
        // Unlike findOrCreate, an unknown name is not created here; findOrCreate treats the null
        // this returns as not found.
        return getByName(FileStoreKind.class, value);
    }

    public static FileStoreKind findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            FileStoreKind retval = getByName(FileStoreKind.class, value);
            if (retval != null) {
                // Found again with another ordinal, the existing kind is changed in place: made
                // with 1, then passed to findOrCreate with the same name and 3, it reports 3.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new FileStoreKind(value, ordinal);
        }
    }

    public static FileStoreKind[] values()
    {
        return ExtensibleEnum.values(FileStoreKind.class);
    }
}
