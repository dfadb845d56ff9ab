package net.obsalio.ws;

/**
 * Defines the set of probable field types obtainable from the JSON object that was converted.
 *
 */
public enum FieldValueType {
    /**
     * The full value of the field is an array of values
     */
    FVT_ARRAY,

    /**
     * The field's content is a compound object (structure).
     */
    FVT_COMPOUND,

    /**
     * A string value
     */
    FVT_STRING,

    /**
     * A numeric value
     */
    FVT_NUMBER,

    /**
     * A boolean value
     */
    FVT_BOOLEAN,

    /**
     * Application specific data (raw JSON object)
     * 
     * @see AppData
     */
    FVT_APPDATA,

    /**
     * An enumeration value
     * 
     * @see EnumBase
     */
    FVT_ENUMERATION,

    /**
     * An extensible enumeration value
     * 
     * @see ExtensibleEnum
     */
    FVT_EXTENSIBLE_ENUMERATION,

    /**
     * A Point-In-Time value.
     * 
     * @see PointInTime
     */
    FVT_POINT_IN_TIME,

    /**
     * A value that should *not* get logged.
     * 
     * @see SensitiveStringWrapper
     */
    FVT_SENSITIVE_STRING,

    /**
     * An encoded binary file.
     * 
     * @see WebFile
     */
    FVT_WEBFILE;
}
