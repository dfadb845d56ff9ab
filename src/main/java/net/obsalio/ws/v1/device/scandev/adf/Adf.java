/*
 * Models a ScanDevModule made of a removable kind, a list of attributes and a module state. create
 * fills it through the DataTypeCreator. visitFields visits the three fields after the inherited
 * ones, and attributes is the only one passed as a list.
 */
package net.obsalio.ws.v1.device.scandev.adf;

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

public class Adf
    extends StructureTypeBase
    implements ScanDevModule
{

    public static Adf create(DataTypeCreator creator, Object src, String pathPrefix) {
        Adf retval = new Adf();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    public DeviceModuleRemoveableValue removeableKind;
    public List<Attribute> attributes;

    /**
     * Creates and keeps an empty list on the first call while attributes is null, so the caller
     * always gets the list held in the field.
     */
    public List<Attribute> getAttributes() {
        if (attributes == null) {
            attributes = new ArrayList<Attribute>();
        }
        return attributes;
    }

    public DeviceModuleState state;

    /**
     * Visit order follows the lines below: removeableKind, then attributes, then state.
     */
    public void visitFields(FieldVisitor visitor, Object dest) {
        if (!FieldVisitorOverride.visitFields(this, Adf.class, visitor, dest)) {
            super.visitFields(visitor, dest);
            removeableKind = visitor.visitField(dest, "removeableKind", removeableKind, DeviceModuleRemoveableValue.class, false);
            attributes = visitor.visitField(dest, "attributes", attributes, Attribute.class, true);
            state = visitor.visitField(dest, "state", state, DeviceModuleState.class, false);
        }
    }

}
