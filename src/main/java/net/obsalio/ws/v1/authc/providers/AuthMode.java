/*
 * Closed enum with a single authentication mode whose wire string differs from its constant name.
 * create matches a field against values(), and convertObject writes back value().
 */
package net.obsalio.ws.v1.authc.providers;

import net.obsalio.ws.DataTypeConverter;
import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.EnumBase;

/**
 * Authentication mode of the device. AAUtil compares the mode it reads against AM_BASIC.name().
 */
public enum AuthMode implements EnumBase
{
    AM_BASIC("amBasic");

    private final String value;

    private AuthMode(String v)
    {
        value = v;
    }

    public final String value()
    {
        return value;
    }

    public static AuthMode create(DataTypeCreator creator, Object context, String fieldKey)
    {
        return creator.getEnumValue(context, AuthMode.class, fieldKey, AuthMode.values());
    }

    public final Object convertObject(DataTypeConverter converter, Object context)
    {
        return converter.convertEnumObject(context, this, value());
    }

    /**
     * Returns "amBasic", whereas name() returns "AM_BASIC", so comparisons must use the same form
     * on both sides.
     */
    public final String toString()
    {
        return value();
    }
}
