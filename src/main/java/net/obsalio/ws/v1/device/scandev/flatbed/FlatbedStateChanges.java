/*
 * Carries the new general state of the flatbed module after a state change. It is also the payload
 * shape that FlatbedStateChangedEv inherits. visitFields visits inherited fields and then
 * generalState.
 */
package net.obsalio.ws.v1.device.scandev.flatbed;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceModuleStateValue;

/**
 * FlatbedStateChanges.
 * 
 */
public class FlatbedStateChanges extends StructureTypeBase {
    /**
     * The new state of the Flatbed module
     */
    public DeviceModuleStateValue generalState;

    public static FlatbedStateChanges create(DataTypeCreator dtc, Object in,
            String wsTypeTns) {
        FlatbedStateChanges out = new FlatbedStateChanges();
        out.extraFields = dtc.populateCompoundObject(in, out, wsTypeTns);
        return out;
    }

    public FlatbedStateChanges() {
        super();
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, FlatbedStateChanges.class, visitor, context)) {
            return;
        }

        super.visitFields(visitor, context);

        // The value the visitor returns replaces generalState, so a visitor can set or rewrite it.
        this.generalState = visitor.visitField(context, "generalState",
                this.generalState, DeviceModuleStateValue.class, false);
    }

}
