/*
 * Lists five install states, each bound to a string that value() and toString both return, so
 * AIS_INSTALLED prints as aisInstalled, not as its constant name.
 */
package net.obsalio.ws.v1.appmgtext.apps;

import net.obsalio.ws.DataTypeConverter;
import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.EnumBase;

public enum AppInstallState implements EnumBase {
AIS_INSTALLING("aisInstalling"),
AIS_UPDATING("aisUpdating"),
AIS_INSTALLED("aisInstalled"),
AIS_UNINSTALLING("aisUninstalling"),
AIS_RESETTING("aisResetting");
private final String value;
private AppInstallState(String v) {
value = v;
}
public final String value() {
return value;
}
/**
 * Matching is left to getEnumValue, which is given every constant through values().
 */
public static AppInstallState create(DataTypeCreator creator, Object context, String fieldKey) {
return creator.getEnumValue(context, AppInstallState.class, fieldKey, AppInstallState.values());
}
public final Object convertObject(DataTypeConverter converter, Object context) {
return converter.convertEnumObject(context, this, value());
}
public final String toString() {
return value();
}
}
