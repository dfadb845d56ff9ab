/*
 * Immutable holder whose value is reachable only through getString and the converter callback.
 * Instances come only from create, because the constructor is private.
 */
package net.obsalio.ws;

/**
 * A string that must not get logged (credentials, principals). Converters externalize it through
 * <code>convertSensitiveString</code>; its <code>toString</code> never shows the value.
 */
public final class SensitiveStringWrapper implements DataTypeBase {

    private final String value;

    private SensitiveStringWrapper(final String value) {
        this.value = value;
    }

    /**
     * @param value the value, which may be null
     * @return a wrapper holding the value
     */
    public static SensitiveStringWrapper create(final String value) {
        return new SensitiveStringWrapper(value);
    }

    public String getString() {
        return value;
    }

    @Override
    public Object convertObject(final DataTypeConverter converter, final Object context) {
        // Double dispatch lets each converter decide how the raw value is written, which is kept
        // apart from the masked toString.
        return converter.convertSensitiveString(context, this);
    }

    @Override
    public String toString() {
        // Constant text, so the value, even when null, never shows in logs or in the toString of
        // an enclosing structure.
        return "SensitiveString(****)";
    }
}
