/*
 * Carries the list of status entries reported for a fax device. The list field can be null until
 * getStatusEntries creates it, and visitFields exchanges the whole list with the visitor.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceStatusEntry;

public class FaxDeviceStatus extends StructureTypeBase {

    /**
     * The Always feature tag is the only non-empty Features value set on a field in these classes.
     */
    @Features("Always")
    public List<DeviceStatusEntry> statusEntries;

    public static FaxDeviceStatus create(DataTypeCreator creator, Object context, String name) {
        FaxDeviceStatus instance = new FaxDeviceStatus();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    /**
     * Creates an empty ArrayList on first use when the field is null and returns the field itself,
     * so entries added by a caller are stored in this object.
     */
    public List<DeviceStatusEntry> getStatusEntries() {
        if (statusEntries == null) {
            statusEntries = new ArrayList<DeviceStatusEntry>();
        }
        return statusEntries;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, FaxDeviceStatus.class, visitor, context)) {
            super.visitFields(visitor, context);
            // The true flag is passed only for list-typed fields in these classes; the visitor's
            // return value replaces the list reference.
            this.statusEntries = visitor.visitField(context, "statusEntries", this.statusEntries,
                    DeviceStatusEntry.class, true);
        }
    }
}
