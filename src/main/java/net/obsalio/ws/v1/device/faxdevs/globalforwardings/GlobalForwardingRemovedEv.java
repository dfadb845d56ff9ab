package net.obsalio.ws.v1.device.faxdevs.globalforwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingSummary;

/**
Global Forwarding removed
*/
public class GlobalForwardingRemovedEv extends ForwardingSummary implements EventBase
{

    /**
     * The topic is this class's package and name without the leading net.obsalio segment. It
     * must change by hand if the class is renamed or moved.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.faxdevs.globalforwardings.GlobalForwardingRemovedEv";

    /**
     * Declared to return ForwardingSummary. Callers that need the removed-event type should use
     * createConcrete, which this only forwards to.
     */
    public static ForwardingSummary create(DataTypeCreator creator, Object context, String fieldPath){
        return GlobalForwardingRemovedEv.createConcrete(creator, context, fieldPath);
    }

    public static GlobalForwardingRemovedEv createConcrete(DataTypeCreator creator, Object context, String fieldPath){
        GlobalForwardingRemovedEv object = new GlobalForwardingRemovedEv();
        // The object is constructed first so the creator can fill this exact instance. The
        // creator's return value becomes extraFields.
        object.extraFields = creator.populateCompoundObject(context, object, fieldPath);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // No fields are declared here, so the fallback visits only the ForwardingSummary fields.
        // When the override reports the class as handled, even those are skipped.
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingRemovedEv.class, visitor, context))
        {
            super.visitFields(visitor, context);
        }
    }

}
