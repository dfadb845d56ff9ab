package net.obsalio.ws.v1.device.systemdev.cardreadermodules;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.CardReaderModule;

/**
 * The payload is a whole CardReaderModule, and this class adds no fields of its own. EVENT_TOPIC
 * is the package plus the class name without the leading "net.obsalio.", so moving or
 * renaming the class means editing it.
 */
public class CardReaderModuleAddedEv extends CardReaderModule implements EventBase {

    /**
     * The constant string specifying a topic of this event.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.systemdev.cardreadermodules.CardReaderModuleAddedEv";

    /**
     * Declared with the parent's return type. Call createConcrete when the concrete event type is
     * needed.
     */
    public static CardReaderModule create(DataTypeCreator c, Object ctx, String type) {
        return createConcrete(c, ctx, type);
    }

    public static CardReaderModuleAddedEv createConcrete(DataTypeCreator c, Object ctx, String type) {
        CardReaderModuleAddedEv newStruct = new CardReaderModuleAddedEv();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    @Override
    public void visitFields(FieldVisitor v, Object ctx) {
        // A true result from the override skips the inherited field visit entirely.
        if(!FieldVisitorOverride.visitFields(this, CardReaderModuleAddedEv.class, v, ctx)) {
            super.visitFields(v, ctx);
        }
    }
}
