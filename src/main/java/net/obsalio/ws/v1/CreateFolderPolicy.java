/*
 * An extensible enumeration of instances registered with ExtensibleEnum, where an unknown wire
 * string becomes a new value instead of failing. create passes values() and FACTORY to the
 * DataTypeCreator. find is a plain lookup, and findOrCreate looks up or builds a value while
 * holding the lock shared by every extensible enum.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Whether and how missing folders are created at a destination.
 */
public final class CreateFolderPolicy extends ExtensibleEnum<CreateFolderPolicy>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<CreateFolderPolicy> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<CreateFolderPolicy>() {
        @Override
        public CreateFolderPolicy create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private CreateFolderPolicy(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static CreateFolderPolicy create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is evaluated on each call, so the creator sees every value that findOrCreate
        // has registered so far.
        return factory.getExtensibleEnumValue(context, CreateFolderPolicy.class, fieldKey, values(), FACTORY);
    }

    public static CreateFolderPolicy find(String value)
    {
        // A string that is not registered yields null, the same case findOrCreate handles by
        // building a new instance.
        return getByName(CreateFolderPolicy.class, value);
    }

    public static CreateFolderPolicy findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            CreateFolderPolicy retval = getByName(CreateFolderPolicy.class, value);
            if (retval != null) {
                // The found instance keeps its identity but takes the given ordinal; a value at
                // ordinal 4 looked up with ordinal 1 afterwards reports 1 to every holder.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new CreateFolderPolicy(value, ordinal);
        }
    }

    public static CreateFolderPolicy[] values()
    {
        return ExtensibleEnum.values(CreateFolderPolicy.class);
    }
}
