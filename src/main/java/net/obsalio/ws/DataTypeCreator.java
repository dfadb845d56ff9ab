package net.obsalio.ws;

import java.util.Map;

/**
 * The interface used to write generic code for those classes that implement the
 * "structure" and "enum" types, so that the values of their instances can be
 * obtained by the Web Services framework.
 * <p>
 * The provided context object is opaque to this interface and allows the
 * implementation to obtain whatever it needs to extract the values.
 *
 */
public interface DataTypeCreator {
    
    /**
     * Extraction of an enum value
     * @param context the instance-specific context to operate within
     * @param typeToCreate the type of the enumeration that is being created
     * @param fieldKey the name of the field which holds the enum value
     * @param values the possible values, one of which is to be returned in case of success
     * @return the instance value of this enumeration
     */
    public <T extends EnumBase> T getEnumValue(Object context, Class<T> typeToCreate, final String fieldKey,
            T[] values);

    /**
     * Extraction of an extensible enumeration value.
     * @param context the instance-specific context to operate within
     * @param typeToCreate the type value
     * @param fieldKey the name of the field which holds the value
     * @param values the values to search amongst
     * @param extensibleEnumFactory factory to obtain instances which are not among the known values
     * @return the extensible enumeration instance
     */
    public <T extends ExtensibleEnum<T>> T getExtensibleEnumValue(Object context, final Class<T> typeToCreate,
            final String fieldKey, T[] values, final ExtensibleEnumFactory<T> extensibleEnumFactory);

    /**
     * Population of a compound object with the values of its fields.
     * @param context the instance-specific context to operate within
     * @param objectToConvert the structure instance to populate
     * @param fieldKey key of the field which holds the values
     * @return a map, keyed by field name, of the extra field values
     */
    public Map<String, FieldValue> populateCompoundObject(Object context, StructureTypeBase objectToConvert,
            final String fieldKey);

    /**
     * Extraction of a string value from the object with the provided key
     * @param context the instance-specific context to operate within
     * @param type the type of the value
     * @param fieldKey the name of the field which holds the value
     * @return the string value
     */
    public String getStringValue(Object context, Class<? extends DataTypeBase> type, String fieldKey);

    /**
     * Extraction of a JSON string
     * @param context the instance-specific context on which to operate
     * @param className the type of the value
     * @param fieldKey the name of the field which holds the value
     * @return a JSON string
     */
    public String getJsonObjectValue(Object context, Class<? extends DataTypeBase> className, String fieldKey);

    /**
     * Extraction of a point-in-time value
     * @param context the instance-specific context to operate within
     * @param type the type of the value
     * @param fieldKey the name of the field which holds the date/time value
     * @return a point-in-time instance
     */
    public PointInTime getPointInTime(Object context, Class<? extends DataTypeBase> type, String fieldKey);
    
    /**
     * Extraction of a sensitive string value
     * 
     * @param context
     *            the instance-specific context to operate within
     * @param inward
     *            the type of the value
     * @param fieldKey
     *            the name of the field which holds the value
     * @return a sensitive string wrapper instance
     * @throws EncryptionError
     *             if an error occurred encrypting/decrypting of the sensitive
     *             information
     */
    public SensitiveStringWrapper getSensitiveStringValue(Object context, Class<? extends DataTypeBase> inward,
            final String fieldKey) throws DataTypeConverter.EncryptionError;

    /**
     * A callback used for the creation of an extensible enumeration instance that
     * is not *yet* in the list of currently known instances.
     *
     * @param <T> the actual type of the extensible enumeration
     */
    public interface ExtensibleEnumFactory<T extends ExtensibleEnum<T>> {
        /**
         * Create a new extensible enumeration
         * @param keyData the JSON string value
         * @param ordinal the ordinal value
         * @return the instance
         */
        T create(String keyData, int ordinal);
    }

}
