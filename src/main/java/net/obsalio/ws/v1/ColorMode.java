/*
 * Maps four colour-mode constants to and from their wire strings. create asks the DataTypeCreator
 * to match the string found under fieldKey against every constant, and convertObject gives the
 * converter both the constant and its wire string. toString also returns the wire string, so logs
 * and string concatenation show cmGray rather than CM_GRAY.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeConverter;
import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.EnumBase;

/**
 * Colour mode of a scan, copy, print or fax job. Each constant carries its wire string, so
 * CM_FULL_COLOR is written as "cmFullColor"; the constant names themselves are also used by the
 * printlet (PrintAttributes.ColorMode).
 */
public enum ColorMode implements EnumBase
{
    CM_FULL_COLOR("cmFullColor"),
    CM_BLACK("cmBlack"),
    CM_GRAY("cmGray"),
    CM_AUTO("cmAuto");

    private final String value;

    private ColorMode(String v)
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
    public static ColorMode create(DataTypeCreator creator, Object context, String fieldKey)
    {
        // values() is passed as the full candidate list, so a constant added above takes part in
        // matching with no other change.
        return creator.getEnumValue(context, ColorMode.class, fieldKey, ColorMode.values());
    }

    public final Object convertObject(DataTypeConverter converter, Object context)
    {
        return converter.convertEnumObject(context, this, value());
    }

    public final String toString()
    {
        // This is not name(): code that needs the Java constant name must call name() instead.
        return value();
    }
}
