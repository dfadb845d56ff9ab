/*
 * Consumable-state change record for one toner, with its resource id, color, state value and list
 * of remaining levels. TonerConsumableChangedEv extends it. visitFields passes each field to a
 * FieldVisitor in a fixed order that differs from the declaration order.
 */
package net.obsalio.ws.v1.device.printdev.toners.toner;

import java.util.ArrayList;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.ConsumableLevel;
import net.obsalio.ws.v1.device.DeviceConsumableStateValue;
import net.obsalio.ws.v1.device.printdev.TonerColor;

public class TonerConsumableChanges extends StructureTypeBase {
        
    /**
     * Boxed, so an unset id is visited as null.
     */
    public java.lang.Integer resourceId;

    /**
     * Declared second but visited last, after remaining.
     */
    public TonerColor tonerColor;


    public DeviceConsumableStateValue consumableState;
    
    @Features({})
    public java.util.List<ConsumableLevel> remaining;
    
    @SuppressWarnings("serial")
    public static TonerConsumableChanges create(DataTypeCreator creator, Object instance, String fieldName) {
        TonerConsumableChanges o = new TonerConsumableChanges();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }

   /**
    * Lazily creates the list so level entries can be added without a null check. A list that was
    * never requested is visited as null.
    */
   public java.util.List<ConsumableLevel> getRemaining() {
        if( remaining == null ) {
            remaining = new ArrayList<ConsumableLevel>();
        }
        return remaining;
    }

   
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        if( !FieldVisitorOverride.visitFields(this, TonerConsumableChanges.class, visitor, visitParam) ) {
            // The base fields are visited first, then resourceId, consumableState, remaining and
            // tonerColor in that order.
            super.visitFields(visitor, visitParam);
            this.resourceId = visitor.visitField(visitParam, "resourceId", resourceId, java.lang.Integer.class, false);
            this.consumableState = visitor.visitField(visitParam, "consumableState", consumableState, net.obsalio.ws.v1.device.DeviceConsumableStateValue.class, false);
            this.remaining = visitor.visitField(visitParam, "remaining", remaining, ConsumableLevel.class, true);
            this.tonerColor = visitor.visitField(visitParam, "tonerColor", tonerColor, net.obsalio.ws.v1.device.printdev.TonerColor.class, false);
        }
    }   
}
