/*
 * Immutable wrapper that is read and written as a plain string. create takes the string value of
 * the field, and convertObject emits it through convertString, so on the wire it looks like any
 * other string.
 */
package net.obsalio.ws;

/**
 * An encoded binary file, carried as the string of its encoding.
 */
public final class WebFile implements DataTypeBase {

    public final String value;

    public WebFile(final String value) {
        this.value = value;
    }

    public static WebFile create(final DataTypeCreator creator, final Object context, final String fieldKey) {
        final String v = creator.getStringValue(context, WebFile.class, fieldKey);
        // An absent value yields no WebFile rather than a WebFile holding null.
        return (v == null) ? null : new WebFile(v);
    }

    @Override
    public Object convertObject(final DataTypeConverter converter, final Object context) {
        return converter.convertString(context, value);
    }
}
