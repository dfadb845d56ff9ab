/*
 * Open enumeration of remote login approaches with no constants declared; an instance exists only
 * once findOrCreate has run for its name, whether from FACTORY during create or from a direct
 * call. find and values inspect the instances of this class and never add one.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * How the device logs in to a remote destination.
 */
public final class LoginApproach extends ExtensibleEnum<LoginApproach>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<LoginApproach> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<LoginApproach>() {
        @Override
        public LoginApproach create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private LoginApproach(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static LoginApproach create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // The creator is given the current values() and FACTORY, so a name it reads can resolve to
        // an existing approach or to one that findOrCreate builds.
        return factory.getExtensibleEnumValue(context, LoginApproach.class, fieldKey, values(), FACTORY);
    }

    public static LoginApproach find(String value)
    {
        return getByName(LoginApproach.class, value);
    }

    public static LoginApproach findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            LoginApproach retval = getByName(LoginApproach.class, value);
            if (retval != null) {
                // Reuse keeps one instance per name, but the ordinal follows the latest call: made
                // with 1 and looked up with 2, it reports 2.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new LoginApproach(value, ordinal);
        }
    }

    public static LoginApproach[] values()
    {
        return ExtensibleEnum.values(LoginApproach.class);
    }
}
