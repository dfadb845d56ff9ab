/*
 * Describes the flatbed scan module: its attribute list, its state and whether it can be removed.
 * create builds an empty instance, lets the DataTypeCreator fill it, and keeps its return value as
 * extraFields. getAttributes hands out a lazily made list. visitFields visits inherited fields
 * before removeableKind, attributes and state, and writes each visitor result back into the field.
 */
package net.obsalio.ws.v1.device.scandev.flatbed;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.device.DeviceModuleRemoveableValue;
import net.obsalio.ws.v1.device.DeviceModuleState;
import net.obsalio.ws.v1.device.scandev.ScanDevModule;

/**
 * Flatbed.
 * 
 */
public class Flatbed extends StructureTypeBase implements 
        ScanDevModule {
    /**
     * a list of properties of the ScanDev.Flatbed module.
     */
    public List<Attribute> attributes;

    /**
     * The state of this module.
     */
    public DeviceModuleState state;

    /**
     * The value indicates whether or not the module can be removed.
     */
    public DeviceModuleRemoveableValue removeableKind;

    public static Flatbed create(DataTypeCreator dtc, Object in,
            String wsTypeTns) {
        Flatbed out = new Flatbed();
        out.extraFields = dtc.populateCompoundObject(in, out, wsTypeTns);
        return out;
    }

    /**
     * The field stays null until this is first called. After that the same list is returned, so
     * items added through it stay on the object and are seen by a later visitFields.
     */
    public List<Attribute> getAttributes() {
        if (attributes == null) {
            this.attributes = new ArrayList<>();
        }
        return this.attributes;
    }

    public Flatbed() {
        super();
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, Flatbed.class, visitor, context)) {
            return;
        }

        super.visitFields(visitor, context);

        this.removeableKind = visitor.visitField(context, "removeableKind",
                this.removeableKind, DeviceModuleRemoveableValue.class, false);

        // This is the only call here passing true, matching that attributes is a List whose
        // element type is Attribute rather than a single value.
        this.attributes = visitor.visitField(context, "attributes", this.attributes, Attribute.class, true);

        this.state = visitor.visitField(context, "state", this.state,
                DeviceModuleState.class, false);
    }

}
