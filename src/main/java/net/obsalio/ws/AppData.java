package net.obsalio.ws;

import java.util.Map;

/**
 * Application specific data (or extensions, if you will). Only the raw JSON
 * object text is held, without any knowledge of what the internals of the
 * content are.
 */
public final class AppData implements DataTypeBase {
    public final String value;

    public AppData(final String jsonString) {
        // Trimming first lets leading whitespace pass the brace check. The stored value is
        // trimmed, so " {}" and "{}" compare equal. A null argument throws NullPointerException
        // here.
        this.value = jsonString.trim();
        // Only the first non-blank character is checked and the rest is not parsed. Empty or
        // all-blank input throws StringNotJson with the untrimmed text.
        if (this.value.isEmpty() || this.value.charAt(0) != '{')
            throw new DataTypeConverter.StringNotJson(jsonString);
    }

    /**
     * This method specifically is here to allow use of a DataTypeCreator
     * interface method that is tailored specifically to an AppData instance.
     * 
     * @param creator
     *            the creator instance
     * @param context
     *            the implementation-specific context upon which to instantiate
     *            this instance
     * @param fieldKey
     *            the field key whose data is to provide the AppData value
     * @return a new instance of this type
     */
    public static AppData create(final DataTypeCreator creator, final Object context, final String fieldKey) {
        // Same steps as the AppData branch of DataTypeBaseUtil.create; a null from the creator
        // fails in the constructor.
        final String v = creator.getJsonObjectValue(context, AppData.class, fieldKey);
        return new AppData(v);
    }

    @Override
    public String toString() {
        return new StringBuilder("AppData: ").append(value).toString();
    }

    /**
     * Only getJsonObjectValue yields data, through getAppData. Every other accessor returns null.
     * The default getAppData returns null, which makes the AppData constructor throw.
     */
    public static class AppDataCreator implements DataTypeCreator {
        protected AppDataCreator() {
        }

        protected String getAppData(final Object context) {
            return null;
        }

        @Override
        public final Map<String, FieldValue> populateCompoundObject(final Object context,
                final StructureTypeBase objectToConvert, final String fieldKey) {
            return null;
        }

        @Override
        public <T extends EnumBase> T getEnumValue(final Object context, final Class<T> clazz, final String fieldKey,
                final T[] values) {
            return null;
        }

        @Override
        public <T extends ExtensibleEnum<T>> T getExtensibleEnumValue(final Object context, final Class<T> clazz,
                final String fieldKey, final T[] values,
                final DataTypeCreator.ExtensibleEnumFactory<T> extensibleEnumFactory) {
            return null;
        }

        @Override
        public final String getStringValue(final Object context, final Class<? extends DataTypeBase> clazz,
                final String fieldKey) {
            return null;
        }

        @Override
        public final String getJsonObjectValue(final Object context, final Class<? extends DataTypeBase> clazz,
                final String fieldKey) {
            // The class and field key are ignored; the context alone decides the text.
            return getAppData(context);
        }

        @Override
        public final PointInTime getPointInTime(final Object context, final Class<? extends DataTypeBase> clazz,
                final String fieldKey) {
            return null;
        }

        @Override
        public SensitiveStringWrapper getSensitiveStringValue(final Object context,
                final Class<? extends DataTypeBase> clazz, final String fieldKey) {
            return null;
        }

    }

    @Override
    public Object convertObject(final DataTypeConverter converter, final Object context)
            throws DataTypeConverter.StringNotJson {
        return converter.convertJsonObject(context, value);
    }

    @Override
    public boolean equals(final Object other) {
        boolean equals = false;
        if (other instanceof AppData) {
            AppData otherAppData = (AppData) other;
            // Plain string equality on the trimmed text, so inner whitespace or key order makes
            // two equal JSON objects differ.
            equals = value.equals(otherAppData.value);
        }
        return equals;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
