/*
 * An open-ended enumeration whose values are instances registered with ExtensibleEnum, so a wire
 * string not known in advance becomes a new value rather than an error. create passes the current
 * values() and FACTORY to the DataTypeCreator. find only looks a value up, while findOrCreate
 * looks one up or builds it under the lock shared by all extensible enums.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Corner in which a copy is stapled.
 */
public final class CornerStaplePosition extends ExtensibleEnum<CornerStaplePosition>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<CornerStaplePosition> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<CornerStaplePosition>() {
        @Override
        public CornerStaplePosition create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private CornerStaplePosition(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static CornerStaplePosition create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is taken at call time, so instances that findOrCreate registered earlier are
        // already among the candidates.
        return factory.getExtensibleEnumValue(context, CornerStaplePosition.class, fieldKey, values(), FACTORY);
    }

    public static CornerStaplePosition find(String value)
    {
        // Returns null for a string that is not registered, which is the case findOrCreate checks
        // for before building a new instance.
        return getByName(CornerStaplePosition.class, value);
    }

    public static CornerStaplePosition findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            CornerStaplePosition retval = getByName(CornerStaplePosition.class, value);
            if (retval != null) {
                // The existing instance is reused but takes the new ordinal, so every holder sees
                // the change; a value registered with ordinal 1 and found again with ordinal 3
                // ends up at 3.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new CornerStaplePosition(value, ordinal);
        }
    }

    public static CornerStaplePosition[] values()
    {
        return ExtensibleEnum.values(CornerStaplePosition.class);
    }
}
