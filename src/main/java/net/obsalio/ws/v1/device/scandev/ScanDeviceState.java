/*
 * Pairs a general device state value with a green state value. create fills a new instance from
 * src, and visitFields hands both fields to the visitor as single values after the inherited ones.
 */
package net.obsalio.ws.v1.device.scandev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceGreenStateValue;
import net.obsalio.ws.v1.device.DeviceStateValue;

public class ScanDeviceState
    extends StructureTypeBase
{

    public static ScanDeviceState create(DataTypeCreator creator, Object src, String pathPrefix) {
        ScanDeviceState retval = new ScanDeviceState();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    public DeviceStateValue generalState;
    public DeviceGreenStateValue greenState;

    public void visitFields(FieldVisitor visitor, Object dest) {
        if (!FieldVisitorOverride.visitFields(this, ScanDeviceState.class, visitor, dest)) {
            super.visitFields(visitor, dest);
            // The false argument marks a single value; the list fields in these classes pass true.
            generalState = visitor.visitField(dest, "generalState", generalState, DeviceStateValue.class, false);
            greenState = visitor.visitField(dest, "greenState", greenState, DeviceGreenStateValue.class, false);
        }
    }

}
