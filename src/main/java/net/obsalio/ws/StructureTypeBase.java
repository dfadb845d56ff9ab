/*
 * Gives every structure a field walk based on a visitor, plus a generic toString. visitFields
 * reports the extra fields, and subclasses add their declared ones. The same walk serves
 * conversion, through convertCompoundObject, and printing. Nothing is stored besides the extra
 * field map.
 */
package net.obsalio.ws;

import java.util.Map;

/**
 * The base of every structure type. The declared fields of a subclass are visited by its own
 * <code>visitFields</code>; the fields a reader did not know are kept in <code>extraFields</code> and handed
 * to the visitor here, so that they are written back unchanged.
 */
public class StructureTypeBase implements DataTypeBase {

    /**
     * The fields that are not declared by the structure's class, keyed by name (null when there are none).
     */
    public Map<String, FieldValue> extraFields;

    public StructureTypeBase() {
    }

    /**
     * Visits the extra fields; subclasses call this first and then visit their own fields.
     *
     * @param visitor the visitor to report the fields to
     * @param context the visitor-specific context
     */
    public void visitFields(final FieldVisitor visitor, final Object context) {
        if (extraFields != null) {
            for (final Map.Entry<String, FieldValue> entry : extraFields.entrySet()) {
                // The visitor's return value replaces the stored one, so a visitor can rewrite an
                // extra field. setValue does not change the map's structure, so iterating over it
                // stays valid.
                entry.setValue(visitor.visitExtraField(context, entry.getKey(), entry.getValue()));
            }
        }
    }

    @Override
    public Object convertObject(final DataTypeConverter converter, final Object context) {
        return converter.convertCompoundObject(context, this);
    }

    /**
     * The class name and the non-null fields (sensitive strings show no value).
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{');
        // This visitor returns every value unchanged, so printing leaves the fields as they were.
        // Extra fields print in their native form, such as a JSON tree.
        visitFields(new FieldVisitor() {
            @Override
            public FieldValue visitExtraField(final Object context, final String fieldName, final FieldValue value) {
                append(fieldName, value.getNativeRepresentation());
                return value;
            }

            @Override
            public <T, B> T visitField(final Object context, final String fieldName, final T itemToVisit,
                    final Class<B> expectedType, final boolean isList, final Object... typeContext) {
                // Null fields are skipped; a sensitive string prints masked through its own
                // toString.
                if (itemToVisit != null) {
                    append(fieldName, itemToVisit);
                }
                return itemToVisit;
            }

            private void append(final String fieldName, final Object value) {
                // No comma goes before the first field, because the last character is then still
                // the opening brace: Foo{a=1, b=2}.
                sb.append(sb.charAt(sb.length() - 1) == '{' ? "" : ", ").append(fieldName).append('=').append(value);
            }
        }, null);
        return sb.append('}').toString();
    }
}
