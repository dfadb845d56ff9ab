/*
 * Keeps app kinds as an open set keyed by wire string. create passes the known values and FACTORY
 * to the creator. FACTORY, like any direct caller, goes through findOrCreate, which returns the
 * instance getByName finds or makes a new one.
 */
package net.obsalio.ws.v1.appmgtext;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Kind of an app (App.appKind). Values read from the wire are kept as they come.
 */
public final class AppKind extends ExtensibleEnum<AppKind>
{
    private static final long serialVersionUID = 1L;

    private static final DataTypeCreator.ExtensibleEnumFactory<AppKind> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<AppKind>() {
        @Override
        public AppKind create(String value, int ordinal)
        {
            return findOrCreate(value, ordinal);
        }
    };

    private AppKind(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static AppKind create(DataTypeCreator creator, Object context, String fieldKey)
    {
        return creator.getExtensibleEnumValue(context, AppKind.class, fieldKey, values(), FACTORY);
    }

    public static AppKind find(String value)
    {
        return getByName(AppKind.class, value);
    }

    public static AppKind findOrCreate(String value, int id)
    {
        // The lock is on ExtensibleEnum.class and is shared with the other extensible enums, so
        // lookup and construction happen as one step.
        synchronized (ExtensibleEnum.class) {
            AppKind retval = getByName(AppKind.class, value);
            if (retval != null) {
                // The existing instance is reused, and its ordinal is replaced by id.
                retval.setOrdinal(id);
                return retval;
            }
            return new AppKind(value, id);
        }
    }

    public static AppKind[] values()
    {
        return ExtensibleEnum.values(AppKind.class);
    }
}
