package net.obsalio.ws;

/**
 * Defines the basic "absolute" types a parameter or property is marshaled into.
 * The possibilities are defined by the set of methods of this interface. This
 * interface is implemented by classes that convert a <code>DataTypeBase</code>
 * implementor into an absolute type (and this is hooked up via
 * <code>DataTypeBase.convertObject</code>).
 * <p>
 * The parameter <code>context</code> is simply an opaque object that provides
 * context in which to operate in the conversion methods.
 * <p>
 * Extension/private data whose type is not known is handed over as raw JSON,
 * yet to be processed.
 * 
 * 
 */
public interface DataTypeConverter {
    
    /**
     * A string that was expected to be JSON did not appear to be JSON
     * 
     * 
     */
    static class StringNotJson extends RuntimeException {
        private static final long serialVersionUID = 7100369425122504384L;

        /**
         * The full offending text goes into the message. The exception is unchecked, so callers
         * need not declare it.
         */
        public StringNotJson(final String stringValue) {
            super("String value is not valid JSON: " + stringValue);
        }

        public StringNotJson(final String stringValue, final Throwable cause) {
            super("String value is not valid JSON: " + stringValue, cause);
        }
    }

    /**
     * Error while encrypting/decrypting sensitive string.
     * 
     * 
     */
    static class EncryptionError extends RuntimeException {
        private static final long serialVersionUID = -6572631297166426715L;

        /**
         * The text passed in becomes part of the message, so it appears wherever the exception is
         * logged.
         */
        public EncryptionError(final String stringValue) {
            super("String value could not be encrypted/decrypted: " + stringValue);
        }

        public EncryptionError(final String stringValue, final Throwable cause) {
            super("String value could not be encrypted/decrypted: " + stringValue, cause);
        }
    }

    /**
     * A compound object is to be converted.
     * 
     * @param context
     *            the impl-specific context in use here
     * @param compound
     *            the compound object to be operated upon
     * @return an absolute API type instance
     */
    Object convertCompoundObject(Object context, StructureTypeBase compound);

    /**
     * An enum has been found in an object.
     * 
     * @param context
     *            the impl-specific context in use here
     * @param value
     *            the enumeration value to be operated upon
     * @param jsonString
     *            the JSON string value for that enumeration value
     * @return an absolute API type instance
     */
    Object convertEnumObject(Object context, Enum<?> value, final String jsonString);

    /**
     * An extensible enum has been found in an object.
     * 
     * @param context
     *            the impl-specific context in use here
     * @param value
     *            the enumeration value to be operated upon
     * @param jsonString
     *            the JSON string representation of the value
     * @param ordinal
     *            the API-given order of the instance
     * @return an absolute API type instance
     */
    Object convertExtensibleEnumObject(Object context, ExtensibleEnum<?> value, String jsonString, int ordinal);

    /**
     * Type converter for JSON object values (such as <code>AppData</code>).
     * 
     * @param context
     *            the impl-specific context in use here
     * @param jsonString
     *            the JSON string value
     * @return an absolute API type instance
     */
    Object convertJsonObject(Object context, final String jsonString) throws StringNotJson;

    /**
     * References a point-in-time
     * 
     * @param context
     *            the context in use here
     * @param pointInTime
     *            the "primitive" representation of the point-in-time
     * @return an absolute API type instance
     */
    Object convertPointInTime(Object context, PointInTime pointInTime);

    /**
     * Externalizes a sensitive string value.
     * 
     * @param context
     *            the impl-specific context in use here
     * @param value
     *            the actual value
     * @return an absolute API type instance
     */
    Object convertSensitiveString(Object context, SensitiveStringWrapper value) throws EncryptionError;

    /**
     * For those types that are inherently textual in nature.
     * 
     * @param context
     *            the impl-specific context in use here
     * @param value
     *            the actual value
     * @return an absolute API type instance
     */
    Object convertString(Object context, String value);
    
    

}
