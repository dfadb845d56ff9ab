/*
 * Carries two lists of DeviceStatusEntry, one named added and one named removed, each visited as a
 * list. create fills a fresh instance through the DataTypeCreator. The getters create missing
 * lists on demand, and visitFields passes added before removed, after the inherited fields.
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

public class ScanDevStatusChanges
    extends StructureTypeBase
{

    public static ScanDevStatusChanges create(DataTypeCreator creator, Object src, String pathPrefix) {
        ScanDevStatusChanges retval = new ScanDevStatusChanges();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    @Features("Always")
    public List<DeviceStatusEntry> added;

    /**
     * Lazily stores an empty list, so a caller can add to it directly; getRemoved works the same
     * way for removed.
     */
    public List<DeviceStatusEntry> getAdded() {
        if (added == null) {
            added = new ArrayList<DeviceStatusEntry>();
        }
        return added;
    }

    @Features("Always")
    public List<DeviceStatusEntry> removed;

    public List<DeviceStatusEntry> getRemoved() {
        if (removed == null) {
            removed = new ArrayList<DeviceStatusEntry>();
        }
        return removed;
    }

    public void visitFields(FieldVisitor visitor, Object dest) {
        // A true result from the override skips all visiting here, including the superclass
        // fields.
        if (!FieldVisitorOverride.visitFields(this, ScanDevStatusChanges.class, visitor, dest)) {
            super.visitFields(visitor, dest);
            added = visitor.visitField(dest, "added", added, DeviceStatusEntry.class, true);
            removed = visitor.visitField(dest, "removed", removed, DeviceStatusEntry.class, true);
        }
    }

}
