package net.obsalio.ws;

/**
 * The base type for enumeration types defined in the API. The value returned by <code>value()</code> must be what's
 * expected over the wire!
 * 
 * 
 */
public interface EnumBase extends DataTypeBase {
    /**
     * The JSON-string value of this enumeration element
     * @return the value of this enumeration element as it is expressed in JSON
     */
    String value();
}
