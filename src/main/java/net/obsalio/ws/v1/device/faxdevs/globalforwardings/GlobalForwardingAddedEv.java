package net.obsalio.ws.v1.device.faxdevs.globalforwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingSummary;

/**
Global Forwarding added
*/
public class GlobalForwardingAddedEv extends ForwardingSummary implements EventBase
{

    /**
     * The topic is this class's package and name without the leading net.obsalio segment.
     * Renaming or moving the class does not change it, so keep the two in step by hand.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.faxdevs.globalforwardings.GlobalForwardingAddedEv";

    /**
     * Declared to return ForwardingSummary. Callers that need the event type itself should use
     * createConcrete, which this only forwards to.
     */
    public static ForwardingSummary create(DataTypeCreator creator, Object context, String fieldPath){
        return GlobalForwardingAddedEv.createConcrete(creator, context, fieldPath);
    }

    public static GlobalForwardingAddedEv createConcrete(DataTypeCreator creator, Object context, String fieldPath){
        GlobalForwardingAddedEv object = new GlobalForwardingAddedEv();
        // The object is constructed before population because the creator fills the instance it is
        // handed. Whatever the creator returns is kept as extraFields.
        object.extraFields = creator.populateCompoundObject(context, object, fieldPath);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // This class adds no fields of its own, so the fallback visits only what ForwardingSummary
        // declares. Nothing is visited here when the override reports that it handled the class.
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingAddedEv.class, visitor, context))
        {
            super.visitFields(visitor, context);
        }
    }

}
