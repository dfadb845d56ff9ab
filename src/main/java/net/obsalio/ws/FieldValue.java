package net.obsalio.ws;

import java.util.List;
import java.util.Map;

/**
 * Contains a value or values for a particular field within a compound object/structure/record.
 *
 */
public interface FieldValue {
    /**
     * Obtains the set of values within this thing as an array of instances
     * @return the array of field values
     */
    FieldValue[] getArrayValues();

    /**
     * The boolean representation of this value
     * @return the boolean instance
     */
    Boolean getBooleanRepresentation();

    /**
     * Gets a map of the sub-fields with a compound object, keyed by that sub-field's name.
     * 
     * @return a map of sub-fields in this compound object, keyed by name
     */
    Map<String, FieldValue> getCompoundFields();

    /**
     * Obtains an instance of the structure type that holds the compound data.
     * 
     * @return an instance of the class defined by getCompoundTypeName()
     */
    StructureTypeBase getCompoundType();
    
    /**
     * This version of <code>getCompoundType</code> casts the result to the desired class.
     * @param clazz the expected structure type
     * @return an instance of the class defined by getCompoundTypeName() but cast to the given clazz
     */
    <T extends StructureTypeBase> T getCompoundType(final Class<T> clazz);
    
    /**
     * The name of the compound object's type.
     * 
     * @return the compound type name
     */
    String getCompoundTypeName();

    /**
     * If this FieldValue represents an enumeration, then get the enumeration value here
     * 
     * @return the enumeration value
     */
    EnumBase getEnumRepresentation();
    

    /**
     * This version casts the returned enum
     * @param expectedType type of the expected enum represented here
     * @return the enum represented here
     * @see #getEnumRepresentation()
     */
    <T extends EnumBase> T getEnumRepresentation(Class<T> expectedType);

    /**
     * If this <code>FieldValue</code> represents an extensible enumeration, then get the enumeration value here
     * 
     * @return the enumeration value
     */
    ExtensibleEnum<?> getExtensibleEnumRepresentation();

    
    /**
     * This version of the previous method casts the returned value to the given type
     * @param expectedType the expected type of the extensible enumeration value
     * @return the extensible enumeration value cast to the parameter type
     * @see #getExtensibleEnumRepresentation()
     */
    <T extends ExtensibleEnum<?>> T getExtensibleEnumRepresentation(Class<T> expectedType);

    
    /**
     * Returns the set of possible "representation" types.
     * 
     * @return the list of possible representations
     */
    List<FieldValueType> getLikelyTypes();

    /**
     * The native representation of the value.
     * 
     * @return the native representation
     */
    Object getNativeRepresentation();
    
    /**
     * The numeric representation of this value (e.g. byte, short, int, long, float, double, etc)
     * @return the number instance
     */
    Number getNumericRepresentation();

    /**
     * The date/time representation of this value
     * @return the point-in-time instance
     */
    PointInTime getPointInTimeRepresentation();

    /**
     * A sensitive string, one that should *not* get logged
     * @return the sensitive string object
     */
    SensitiveStringWrapper getSensitiveStringRepresentation();

    /**
     * The string representation of this value
     * @return the string instance
     */
    String getStringRepresentation();

    /**
     * An encoded binary file
     * @return the webfile object
     */
    WebFile getWebFileRepresentation();

}
