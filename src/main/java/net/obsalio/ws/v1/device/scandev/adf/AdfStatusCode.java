/*
 * Holds an Adf status: its condition and whether paper media was removed without user interaction.
 * create fills a fresh instance through the DataTypeCreator and keeps what populateCompoundObject
 * returns as extraFields. visitFields lets FieldVisitorOverride take over if it wants. Otherwise
 * it visits the inherited fields first, then removedAutomatically and condition, and stores back
 * whatever the visitor returns for each.
 */
package net.obsalio.ws.v1.device.scandev.adf;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceStatusCode;

public class AdfStatusCode extends StructureTypeBase implements
        DeviceStatusCode {
    /**
     * Condition: The status condition of Adf.
     */
    public AdfCondition condition;

    /**
     * RemovedAutomatically: Whether the paper media was removed automatically
     * without user interaction.
     */
    public Boolean removedAutomatically;

    public static AdfStatusCode create(DataTypeCreator dtc, Object in,
            String wsTypeTns) {
        AdfStatusCode out = new AdfStatusCode();
        out.extraFields = dtc.populateCompoundObject(in, out, wsTypeTns);
        return out;
    }

    public AdfStatusCode() {
        super();
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        // A true result means the override has handled this object, so the default field walk
        // below is skipped entirely.
        if (FieldVisitorOverride.visitFields(this, AdfStatusCode.class, visitor, context)) {
            return;
        }

        super.visitFields(visitor, context);

        this.removedAutomatically = visitor.visitField(context,
                "removedAutomatically", this.removedAutomatically, Boolean.class,
                false);
        this.condition = visitor.visitField(context, "condition", this.condition,
                AdfCondition.class, false);
    }

}
