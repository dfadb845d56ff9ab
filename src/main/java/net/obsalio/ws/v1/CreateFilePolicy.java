/*
 * An extensible enumeration whose values are instances registered with ExtensibleEnum, so an
 * unknown wire string becomes a new value instead of an error. create gives the DataTypeCreator
 * the current values() and FACTORY. find only looks a value up; findOrCreate looks one up or
 * builds it while holding the lock that all extensible enums share.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * What to do when a file of the same name already exists at a destination.
 */
public final class CreateFilePolicy extends ExtensibleEnum<CreateFilePolicy>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<CreateFilePolicy> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<CreateFilePolicy>() {
        @Override
        public CreateFilePolicy create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private CreateFilePolicy(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static CreateFilePolicy create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is read at the time of the call, so values that findOrCreate added earlier are
        // already offered to the creator.
        return factory.getExtensibleEnumValue(context, CreateFilePolicy.class, fieldKey, values(), FACTORY);
    }

    public static CreateFilePolicy find(String value)
    {
        // Gives null when the string is not registered, the same result findOrCreate tests before
        // building a new instance.
        return getByName(CreateFilePolicy.class, value);
    }

    public static CreateFilePolicy findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            CreateFilePolicy retval = getByName(CreateFilePolicy.class, value);
            if (retval != null) {
                // A match is returned as the same object but with its ordinal replaced; for
                // example a policy registered at ordinal 0 and found again with ordinal 2 reports
                // 2 from then on.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new CreateFilePolicy(value, ordinal);
        }
    }

    public static CreateFilePolicy[] values()
    {
        return ExtensibleEnum.values(CreateFilePolicy.class);
    }
}
