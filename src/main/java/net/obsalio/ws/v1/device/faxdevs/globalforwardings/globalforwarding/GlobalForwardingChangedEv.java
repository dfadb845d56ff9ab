/*
 * Defines the event for a changed global forwarding. It adds no fields of its own, reuses
 * ForwardingChangedDetails as its payload and implements EventBase. EVENT_TOPIC gives the topic
 * string for this event.
 */
package net.obsalio.ws.v1.device.faxdevs.globalforwardings.globalforwarding;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingChangedDetails;

public class GlobalForwardingChangedEv extends ForwardingChangedDetails implements EventBase
{
    /**
     * Equals the fully qualified class name without the leading "net.obsalio.". Moving or
     * renaming the class does not update it.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.faxdevs.globalforwardings.globalforwarding.GlobalForwardingChangedEv";

    public GlobalForwardingChangedEv() {
    }

    /**
     * Returns the parent type ForwardingChangedDetails. Use createConcrete to get a
     * GlobalForwardingChangedEv reference.
     */
    public static ForwardingChangedDetails create(DataTypeCreator creator, Object o, String id) {
        return createConcrete(creator, o, id);
    }
    /**
     * Fills a new event through the creator and keeps the creator's result in extraFields.
     */
    public static GlobalForwardingChangedEv createConcrete(DataTypeCreator creator, Object o, String id) {
        GlobalForwardingChangedEv r = new GlobalForwardingChangedEv();
        r.extraFields = creator.populateCompoundObject(o, r, id);
        return r;
    }

    @Override
    public void visitFields(FieldVisitor v, Object o) {
        // With no own fields, the default path only visits the inherited ForwardingChangedDetails
        // fields.
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingChangedEv.class, v, o)) {
            super.visitFields(v, o);
        }
    }
}
