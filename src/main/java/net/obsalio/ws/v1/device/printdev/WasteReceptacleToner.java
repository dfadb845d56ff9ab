/*
 * Holds the status of a toner waste receptacle as a printing-device module: its removable kind,
 * attribute list, module state and a nested WasteSpace for the remaining space. create builds an
 * empty instance and lets the DataTypeCreator fill it, keeping any unmatched input as extraFields.
 * visitFields then walks the four fields in declaration order, after the base class's own fields.
 */
package net.obsalio.ws.v1.device.printdev;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.device.DeviceModuleRemoveableValue;
import net.obsalio.ws.v1.device.DeviceModuleState;

/**
 *  status of the toner waste tank/bottle.
 **/
public class WasteReceptacleToner extends StructureTypeBase implements PrintDevModule
{
    public static WasteReceptacleToner create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        WasteReceptacleToner obj = new WasteReceptacleToner();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    public DeviceModuleRemoveableValue removeableKind;
    public List<Attribute> attributes;
    /**
     * Lazily replaces a null list with an empty ArrayList, so callers can add to it directly;
     * after one call the field stays non-null unless reassigned.
     */
    public List<Attribute> getAttributes()
    {
        if(this.attributes == null){
            this.attributes = new java.util.ArrayList<Attribute>();
        }
        return this.attributes;
    }
    public DeviceModuleState state;
    public WasteSpace remainingSpace;

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        // An override that returns true takes over all visiting for this class, so neither the
        // base fields nor the fields below are visited here.
        if (FieldVisitorOverride.visitFields(this, WasteReceptacleToner.class, visitor, data)) {
            return;
        }

        super.visitFields(visitor, data);

        this.removeableKind = visitor.visitField(data, "removeableKind", this.removeableKind, DeviceModuleRemoveableValue.class, false);
        this.attributes = visitor.visitField(data, "attributes", this.attributes, Attribute.class, true);
        this.state = visitor.visitField(data, "state", this.state, DeviceModuleState.class, false);
        this.remainingSpace = visitor.visitField(data, "remainingSpace", this.remainingSpace, WasteSpace.class, false);
    }
}
