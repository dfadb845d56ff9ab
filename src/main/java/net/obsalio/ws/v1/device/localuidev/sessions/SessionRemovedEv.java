/*
 * Event form of SessionSummary with its own topic string and no added fields, so visiting ends at
 * the inherited resourceId.
 */
package net.obsalio.ws.v1.device.localuidev.sessions;

import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

public class SessionRemovedEv extends SessionSummary implements EventBase {
    
    public static final String EVENT_TOPIC = "ws.v1.device.localuidev.sessions.SessionRemovedEv";
    
    /**
     * Returns the parent type to match SessionSummary.create; the object built is still a
     * SessionRemovedEv, which createTyped exposes directly.
     */
    public static SessionSummary create(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        return createTyped(dt, context, fieldName);
    }

    public static SessionRemovedEv createTyped(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        SessionRemovedEv ret = new SessionRemovedEv();
        ret.extraFields = dt.populateCompoundObject(context, ret, fieldName);
        return ret;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, SessionRemovedEv.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }

} // SessionRemovedEv
