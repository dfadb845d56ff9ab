/*
 * Closed enum of two supported/unsupported values whose wire strings differ from the constant
 * names. create matches a field against values(), and convertObject writes the wire string back.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeConverter;
import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.EnumBase;

/**
 * Whether a capability is supported.
 */
public enum SupportedFlag implements EnumBase {
SF_TRUE("sfTrue"),
SF_FALSE("sfFalse");
private final String value;
private SupportedFlag(String v) {
value = v;
}
public final String value() {
return value;
}
public static SupportedFlag create(DataTypeCreator creator, Object context, String fieldKey) {
return creator.getEnumValue(context, SupportedFlag.class, fieldKey, SupportedFlag.values());
}
public final Object convertObject(DataTypeConverter converter, Object context) {
return converter.convertEnumObject(context, this, value());
}
/**
 * Prints the wire form, so SF_TRUE shows as "sfTrue"; name() still gives "SF_TRUE".
 */
public final String toString() {
return value();
}
}
