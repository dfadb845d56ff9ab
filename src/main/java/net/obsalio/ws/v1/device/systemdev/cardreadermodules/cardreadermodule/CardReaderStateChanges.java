/*
 * Describes a card reader state change as the affected resource id plus a general state value;
 * create fills a new instance through the DataTypeCreator, visitFields passes both fields to a
 * visitor, and CardModuleStateChangedEv reuses it unchanged as its payload.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceModuleStateValue;

public class CardReaderStateChanges extends StructureTypeBase {

    public CardReaderStateChanges() {
        super();
    }

    /**
     * The id of the resource affected.
     */
    public Integer resourceId;

    public DeviceModuleStateValue generalState;

    public static CardReaderStateChanges create(DataTypeCreator c, Object ctx, String type) {
        CardReaderStateChanges newStruct = new CardReaderStateChanges();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    @Override
    public void visitFields(FieldVisitor v, Object ctx) {
        if(!FieldVisitorOverride.visitFields(this, CardReaderStateChanges.class, v, ctx)) {
            super.visitFields(v, ctx);
            // generalState is visited before resourceId, and each field is reassigned from what
            // visitField returns, so a visitor can set the values as well as read them.
            this.generalState = v.visitField(ctx, "generalState", this.generalState, DeviceModuleStateValue.class, false);
            this.resourceId = v.visitField(ctx, "resourceId", this.resourceId, Integer.class, false);
        }
    }
}
