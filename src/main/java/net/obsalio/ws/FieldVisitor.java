package net.obsalio.ws;

/**
 * A visitor that provides values and their respective types.
 *
 */
public interface FieldVisitor {
    /**
     * For those implementations that have a need to deal with extra
     * fields, this is the visitor method provided for that need.
     * @param context the context to operate upon
     * @param fieldName the field to visit
     * @param value value to use
     * @return the actual, possibly altered value of this field
     */
    FieldValue visitExtraField(Object context, String fieldName, FieldValue value);
    
    /**
     * Visits a single field of a structure.
     * 
     * @param <T>
     *            the type of the item to be visited
     * @param <B>
     *            the expected type
     * @param context
     *            the API instance-specific context
     * @param fieldName
     *            the reference name of the field
     * @param itemToVisit
     *            the item to visit
     * @param expectedType
     *            the expected type to be returned
     * @param required
     *            if the field is defined as "can omit", then this will be set
     *            to {@code false}
     * @param typeContext
     *            additional type information
     * @return the value of the field
     */
    <T, B> T visitField(Object context, String fieldName, T itemToVisit, Class<B> expectedType, boolean required,
            Object... typeContext);
}
