/*
 * Wraps one list of DeviceStatusEntry. create fills it through the DataTypeCreator,
 * getStatusEntries guarantees a non-null list, and visitFields reports it to the visitor as a list
 * field.
 */
package net.obsalio.ws.v1.device.scandev;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceStatusEntry;

public class ScanDeviceStatus
    extends StructureTypeBase
{

    public static ScanDeviceStatus create(DataTypeCreator creator, Object src, String pathPrefix) {
        ScanDeviceStatus retval = new ScanDeviceStatus();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    @Features("Always")
    public List<DeviceStatusEntry> statusEntries;

    /**
     * Because the new list is assigned to the field, the visitor sees an empty list rather than
     * null once this has been called.
     */
    public List<DeviceStatusEntry> getStatusEntries() {
        if (statusEntries == null) {
            statusEntries = new ArrayList<DeviceStatusEntry>();
        }
        return statusEntries;
    }

    public void visitFields(FieldVisitor visitor, Object dest) {
        if (!FieldVisitorOverride.visitFields(this, ScanDeviceStatus.class, visitor, dest)) {
            super.visitFields(visitor, dest);
            // The visitor's return value replaces the field, so a visitor can swap in a different
            // list.
            statusEntries = visitor.visitField(dest, "statusEntries", statusEntries, DeviceStatusEntry.class, true);
        }
    }

}
