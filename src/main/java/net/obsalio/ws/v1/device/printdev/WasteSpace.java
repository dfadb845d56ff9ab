/*
 * Describes the remaining space in a waste receptacle as a consumable state plus a list of
 * ConsumableLevel entries, and is nested as remainingSpace in WasteReceptacleToner. create builds
 * it through the DataTypeCreator, keeping leftover input in extraFields. visitFields visits the
 * base fields first, then the state and the list.
 */
package net.obsalio.ws.v1.device.printdev;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.ConsumableLevel;
import net.obsalio.ws.v1.device.DeviceConsumableStateValue;

/**
 *  Status and values of the remaining space for a printer's waste receptacle.
 **/
public class WasteSpace extends StructureTypeBase
{
    public static WasteSpace create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        WasteSpace obj = new WasteSpace();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    public DeviceConsumableStateValue consumableState;
    @Features({})
    public List<ConsumableLevel> remaining;
    /**
     * Returns the same list on every call, creating an empty one the first time the field is null.
     */
    public List<ConsumableLevel> getRemaining()
    {
        if(this.remaining == null){
            this.remaining = new java.util.ArrayList<ConsumableLevel>();
        }
        return this.remaining;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        if (FieldVisitorOverride.visitFields(this, WasteSpace.class, visitor, data)) {
            return;
        }

        super.visitFields(visitor, data);

        this.consumableState = visitor.visitField(data, "consumableState", this.consumableState, DeviceConsumableStateValue.class, false);
        // The true flag goes with the list field; consumableState is a single value and gets
        // false.
        this.remaining = visitor.visitField(data, "remaining", this.remaining, ConsumableLevel.class, true);
    }
}
