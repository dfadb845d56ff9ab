/*
 * An extensible enumeration whose values are instances registered with ExtensibleEnum, so a reason
 * the client does not yet know arrives as a new value rather than an error. create hands the
 * DataTypeCreator the current values() and FACTORY. find only looks a value up, while findOrCreate
 * looks up or builds one while holding the lock that all extensible enums share, so two threads
 * reading the same new string end up with one instance.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Why a scan job's destination type exceeded the capabilities.
 */
public final class DestinationTypeExceededReason extends ExtensibleEnum<DestinationTypeExceededReason>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<DestinationTypeExceededReason> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<DestinationTypeExceededReason>() {
        @Override
        public DestinationTypeExceededReason create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private DestinationTypeExceededReason(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static DestinationTypeExceededReason create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is evaluated at call time, so reasons that findOrCreate added earlier are
        // already among the candidates.
        return factory.getExtensibleEnumValue(context, DestinationTypeExceededReason.class, fieldKey, values(), FACTORY);
    }

    public static DestinationTypeExceededReason find(String value)
    {
        // Yields null for an unregistered string, which is the case findOrCreate tests for before
        // it builds an instance.
        return getByName(DestinationTypeExceededReason.class, value);
    }

    public static DestinationTypeExceededReason findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            DestinationTypeExceededReason retval = getByName(DestinationTypeExceededReason.class, value);
            if (retval != null) {
                // The registered instance is returned with its ordinal overwritten; a reason
                // stored at ordinal 2 and found again with ordinal 5 reports 5 to every holder
                // from then on.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new DestinationTypeExceededReason(value, ordinal);
        }
    }

    public static DestinationTypeExceededReason[] values()
    {
        return ExtensibleEnum.values(DestinationTypeExceededReason.class);
    }
}
