/*
 * Keeps an open set of display themes with no predefined constants, so every instance comes from
 * findOrCreate, either through create's FACTORY or from a direct call. A string already known to
 * getByName returns that instance; any other string builds a new one.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Display theme of an application entry point.
 */
public final class UiTheme extends ExtensibleEnum<UiTheme>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<UiTheme> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<UiTheme>() {
        @Override
        public UiTheme create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    /**
     * Private, so findOrCreate, which checks getByName first, is the only way to build a theme.
     */
    private UiTheme(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static UiTheme create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // The creator gets the themes known so far plus FACTORY for strings outside them.
        return factory.getExtensibleEnumValue(context, UiTheme.class, fieldKey, values(), FACTORY);
    }

    public static UiTheme find(String value)
    {
        return getByName(UiTheme.class, value);
    }

    public static UiTheme findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            UiTheme retval = getByName(UiTheme.class, value);
            if (retval != null) {
                // A repeated string keeps its instance but takes the ordinal from the latest call.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new UiTheme(value, ordinal);
        }
    }

    public static UiTheme[] values()
    {
        return ExtensibleEnum.values(UiTheme.class);
    }
}
