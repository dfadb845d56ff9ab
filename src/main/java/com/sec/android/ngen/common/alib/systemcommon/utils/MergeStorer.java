package com.sec.android.ngen.common.alib.systemcommon.utils;

import java.util.List;
import java.util.Map;

import net.obsalio.ws.FieldValue;
import net.obsalio.ws.FieldVisitor;

/**
 * Special support for merging structures. See MergeSupport class.
 * <p>
 * To merge two structures A and B ("extend structure A" using B):
 * <li> Visit all fields of A using a SHALLOW_STORER, storing values of fields into a context Map
 * <li> Visit all fields of B using a SHALLOW_EXTRACTOR, extracting values and storing them into the
 *      field values of field with same name in B
 */
final class MergeStorer implements FieldVisitor {

    /**
     * Both instances are shared. They keep no state besides the flag; all data lives in the
     * context map.
     */
    static final MergeStorer SHALLOW_STORER = new MergeStorer(false);
    static final MergeStorer SHALLOW_EXTRACTOR = new MergeStorer(true);
    
    private final boolean extractor;
    
    private MergeStorer(final boolean extractor_p) {
        this.extractor = extractor_p;
    }
    
    public <T, B> void storeField(final Object context,
            final String fieldKey, final T fieldValue,
            final boolean isList, final Class<B> baseClass, final Object... metadata) {
        // Null values are not stored, so a null field in the source never overwrites the target.
        if (fieldValue != null) {
            @SuppressWarnings("unchecked")
            final Map<String, Object> target = (Map<String, Object>)context;
            target.put(fieldKey, fieldValue);
        }
    }
    
    public <T, B> T extractField(final Object context,
            final String fieldKey, final boolean isList, final Class<B> baseClass,
            final Object... metadata) {
        @SuppressWarnings("unchecked")
        final Map<String, Object> target = (Map<String, Object>)context;
        // A value is returned only if it fits the field. A list must be a List whose every element
        // is a baseClass instance; an empty list passes. A mismatch gives null, and the target
        // keeps its own value.
        Object result = target.get(fieldKey);
        if (result != null) {
            if (isList) {
                if (result instanceof List<?>) {
                    // Check list entries
                    List<?> list = (List<?>)result;
                    for (Object o : list) {
                        if (!baseClass.isInstance(o)) {
                            result = null;
                            break;
                        }
                    }
                } else {
                    result = null;
                }
            } else {
                if (!baseClass.isInstance(result)) {
                    result = null;
                }
            }
        }
        @SuppressWarnings("unchecked")
        final T t = (T)result;
        return t;
    }
    
    @Override
    public <T, B> T visitField(final Object context,
            final String fieldKey, final T fieldValue,
            final Class<B> baseClass, final boolean isList, final Object... metadata) {
        final T result;
        if (this.extractor) {
            T extr = extractField(context, fieldKey, isList, baseClass, metadata);
            // null means there is nothing usable to merge, so the existing value is kept.
            if (extr == null) {
                extr = fieldValue;
            }
            result = extr;
        } else {
            storeField(context, fieldKey, fieldValue, isList, baseClass, metadata);
            // The storing pass leaves the visited structure unchanged.
            result = fieldValue; // No change during storing
        }
        return result;
    }

    /**
     * Extra fields are neither stored nor merged.
     */
    @Override
    public FieldValue visitExtraField(final Object context, final String fieldKey,
            final FieldValue fieldValue) {
        // Pass forward as is
        return fieldValue;
    }
}
