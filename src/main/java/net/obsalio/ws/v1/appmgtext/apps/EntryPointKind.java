/*
 * Keeps entry point kinds as an open set keyed by wire string, with no predefined constants.
 * create hands the creator the current values and FACTORY, and every new instance comes out of
 * findOrCreate. findOrCreate reuses what getByName finds and otherwise constructs a new kind.
 */
package net.obsalio.ws.v1.appmgtext.apps;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Kind of an app entry point (AppEntryPoint.kind). Values read from the wire are kept as they
 * come.
 */
public final class EntryPointKind extends ExtensibleEnum<EntryPointKind>
{
    private static final long serialVersionUID = 1L;

    private static final DataTypeCreator.ExtensibleEnumFactory<EntryPointKind> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<EntryPointKind>() {
        @Override
        public EntryPointKind create(String value, int ordinal)
        {
            return findOrCreate(value, ordinal);
        }
    };

    /**
     * Private, so no instance can bypass the getByName check in findOrCreate.
     */
    private EntryPointKind(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static EntryPointKind create(DataTypeCreator creator, Object context, String fieldKey)
    {
        return creator.getExtensibleEnumValue(context, EntryPointKind.class, fieldKey, values(), FACTORY);
    }

    public static EntryPointKind find(String value)
    {
        return getByName(EntryPointKind.class, value);
    }

    public static EntryPointKind findOrCreate(String value, int id)
    {
        // Held on the lock shared by all extensible enums, so the lookup and the construction
        // cannot interleave.
        synchronized (ExtensibleEnum.class) {
            EntryPointKind retval = getByName(EntryPointKind.class, value);
            if (retval != null) {
                // A repeated string keeps its instance; a call with id 3 sets that instance's
                // ordinal to 3.
                retval.setOrdinal(id);
                return retval;
            }
            return new EntryPointKind(value, id);
        }
    }

    public static EntryPointKind[] values()
    {
        return ExtensibleEnum.values(EntryPointKind.class);
    }
}
