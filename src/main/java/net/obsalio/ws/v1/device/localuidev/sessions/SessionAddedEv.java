/*
 * Event form of SessionSummary, tagged with its own topic string; it adds no fields, so visiting
 * falls through to the summary's resourceId.
 */
package net.obsalio.ws.v1.device.localuidev.sessions;

import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

public class SessionAddedEv extends SessionSummary implements EventBase {
    
    public static final String EVENT_TOPIC = "ws.v1.device.localuidev.sessions.SessionAddedEv";
    
    /**
     * Declared to return SessionSummary so it matches the parent's factory signature; callers
     * needing the concrete event type use createTyped.
     */
    public static SessionSummary create(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        return createTyped(dt, context, fieldName);
    }

    public static SessionAddedEv createTyped(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        SessionAddedEv ret = new SessionAddedEv();
        ret.extraFields = dt.populateCompoundObject(context, ret, fieldName);
        return ret;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, SessionAddedEv.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }

} // SessionAddedEv
