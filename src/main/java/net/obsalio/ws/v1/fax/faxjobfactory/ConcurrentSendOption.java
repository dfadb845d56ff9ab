/*
 * Extensible enumeration of concurrent-send choices, with instances identified by name. create
 * asks the DataTypeCreator for a value, passing the current values() and FACTORY. find looks a
 * name up and builds nothing. findOrCreate returns the existing instance for a name, resetting its
 * ordinal, or constructs a fresh one. Each instance carries a name and a mutable ordinal from
 * ExtensibleEnum.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * How a fax job is sent to several destinations at once.
 */
public final class ConcurrentSendOption extends ExtensibleEnum<ConcurrentSendOption>
{
    /**
     * Explicit so the serialized form does not depend on a computed class identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<ConcurrentSendOption> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<ConcurrentSendOption>() {
        @Override
        public ConcurrentSendOption create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private ConcurrentSendOption(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static ConcurrentSendOption create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is called on every create, so the creator sees the instances that exist at that
        // moment.
        return factory.getExtensibleEnumValue(context, ConcurrentSendOption.class, fieldKey, values(), FACTORY);
    }

    public static ConcurrentSendOption find(String value)
    {
        // Returns getByName's result for this name and never builds a new instance.
        return getByName(ConcurrentSendOption.class, value);
    }

    public static ConcurrentSendOption findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            ConcurrentSendOption retval = getByName(ConcurrentSendOption.class, value);
            if (retval != null) {
                // The ordinal of a shared instance is overwritten: a name first made with ordinal
                // 2 and found again with ordinal 4 is the same object, now at 4.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new ConcurrentSendOption(value, ordinal);
        }
    }

    public static ConcurrentSendOption[] values()
    {
        return ExtensibleEnum.values(ConcurrentSendOption.class);
    }
}
