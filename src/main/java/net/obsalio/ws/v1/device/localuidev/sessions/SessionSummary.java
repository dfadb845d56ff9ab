/*
 * Refers to a session by resourceId alone and is the base of both session event types, which reuse
 * its factory pattern and visiting.
 */
package net.obsalio.ws.v1.device.localuidev.sessions;

import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class SessionSummary extends StructureTypeBase {
    
    public java.lang.Integer resourceId;
    
    public static SessionSummary create(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        SessionSummary ret = new SessionSummary();
        ret.extraFields = dt.populateCompoundObject(context, ret, fieldName);
        return ret;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, SessionSummary.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // Visited as a single Integer with no range bounds, unlike the bounded counts in Sessions.
        this.resourceId = visitor.visitField(context, "resourceId", this.resourceId, Integer.class, false);
    }

} // SessionSummary
