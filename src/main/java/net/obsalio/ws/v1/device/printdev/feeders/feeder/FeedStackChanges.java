/*
 * Reports a change to one feeder stack: the id of the changed resource, its new consumable state,
 * and its remaining levels as ConsumableLevel entries. create builds it through the
 * DataTypeCreator and keeps unmatched input in extraFields. visitFields walks the base fields,
 * then these three.
 */
package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.ConsumableLevel;
import net.obsalio.ws.v1.device.DeviceConsumableStateValue;

/**
 *  changes of a feeder stack's consumable state and remaining level
 **/
public class FeedStackChanges extends StructureTypeBase
{
    public static FeedStackChanges create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        FeedStackChanges obj = new FeedStackChanges();

        // populateCompoundObject is handed the new object to fill, and it returns the leftover
        // fields, which are stored on that object.
        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    public Integer resourceId;
    public DeviceConsumableStateValue consumableState;
    @Features({})
    public List<ConsumableLevel> remaining;
    /**
     * Never returns null; a missing list is replaced by a new empty ArrayList.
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
        if (FieldVisitorOverride.visitFields(this, FeedStackChanges.class, visitor, data)) {
            return;
        }

        super.visitFields(visitor, data);

        // Unlike feederNumber in the feeder types, resourceId is visited without any bounds.
        this.resourceId = visitor.visitField(data, "resourceId", this.resourceId, Integer.class, false);
        this.consumableState = visitor.visitField(data, "consumableState", this.consumableState, DeviceConsumableStateValue.class, false);
        this.remaining = visitor.visitField(data, "remaining", this.remaining, ConsumableLevel.class, true);
    }
}
