/*
 * Extensible enumeration telling whether a feature is supported, with instances kept by name.
 * Values come from create, which gives the DataTypeCreator a snapshot of values() and a factory
 * that calls findOrCreate. find is a pure lookup. findOrCreate reuses an instance with the same
 * name, updating its ordinal, or constructs a new one.
 */
package net.obsalio.ws.v1.eventmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Whether a feature is supported (WebSocketConnectionCap.deferredSigning). Values read from the
 * wire are kept as they come.
 */
public final class IsSupported extends ExtensibleEnum<IsSupported>
{
    private static final long serialVersionUID = 1L;

    private static final DataTypeCreator.ExtensibleEnumFactory<IsSupported> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<IsSupported>() {
        @Override
        public IsSupported create(String value, int ordinal)
        {
            return findOrCreate(value, ordinal);
        }
    };

    private IsSupported(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static IsSupported create(DataTypeCreator creator, Object context, String fieldKey)
    {
        return creator.getExtensibleEnumValue(context, IsSupported.class, fieldKey, values(), FACTORY);
    }

    public static IsSupported find(String value)
    {
        // Returns whatever getByName yields for this name; unlike findOrCreate, it never
        // constructs an instance.
        return getByName(IsSupported.class, value);
    }

    public static IsSupported findOrCreate(String value, int id)
    {
        // The class-wide ExtensibleEnum lock keeps this lookup and construction from interleaving
        // with any other extensible enum's findOrCreate.
        synchronized (ExtensibleEnum.class) {
            IsSupported retval = getByName(IsSupported.class, value);
            if (retval != null) {
                retval.setOrdinal(id);
                return retval;
            }
            return new IsSupported(value, id);
        }
    }

    public static IsSupported[] values()
    {
        return ExtensibleEnum.values(IsSupported.class);
    }
}
