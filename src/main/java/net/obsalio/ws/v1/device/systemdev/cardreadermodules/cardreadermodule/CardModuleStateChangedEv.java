package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * Adds no fields to CardReaderStateChanges. EVENT_TOPIC is the package plus the class name without
 * the leading "net.obsalio.", so a move or rename needs it edited.
 */
public class CardModuleStateChangedEv extends CardReaderStateChanges implements EventBase {
    /**
     * The constant string specifying a topic of this event.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.systemdev.cardreadermodules.cardreadermodule.CardModuleStateChangedEv";

    /**
     * Declared with the parent's return type. Call createConcrete for the concrete event type.
     */
    public static CardReaderStateChanges create(DataTypeCreator c, Object ctx, String type) {
        return createConcrete(c, ctx, type);
    }

    public static CardModuleStateChangedEv createConcrete(DataTypeCreator c, Object ctx, String type) {
        CardModuleStateChangedEv newStruct = new CardModuleStateChangedEv();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    @Override
    public void visitFields(FieldVisitor v, Object ctx) {
        // A true result from the override skips the inherited field visit.
        if(!FieldVisitorOverride.visitFields(this, CardModuleStateChangedEv.class, v, ctx)) {
            super.visitFields(v, ctx);
        }
    }
}
