/*
 * Maps its single constant to and from the wire string. create asks the DataTypeCreator to match
 * the string found under fieldKey, and convertObject and toString both use the wire string rather
 * than the constant name.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeConverter;
import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.EnumBase;

/**
 * Kind of source a print job reads its data from; DSK_STORAGE ("dskStorage") is a document in
 * storage.
 */
public enum DataSourceKind implements EnumBase
{
    DSK_STORAGE("dskStorage");

    private final String value;

    private DataSourceKind(String v)
    {
        value = v;
    }

    public final String value()
    {
        return value;
    }

    /**
     * Resolution goes through the creator over all values; a wire string that matches none
     * gives null.
     */
    public static DataSourceKind create(DataTypeCreator creator, Object context, String fieldKey)
    {
        // With one constant, every other wire string fails to match.
        return creator.getEnumValue(context, DataSourceKind.class, fieldKey, DataSourceKind.values());
    }

    public final Object convertObject(DataTypeConverter converter, Object context)
    {
        return converter.convertEnumObject(context, this, value());
    }

    public final String toString()
    {
        // Returns the wire string, not name(), so logs show the wire form.
        return value();
    }
}
