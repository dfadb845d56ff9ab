/*
 * Holds one session's integer id and its current token credentials, created through a
 * DataTypeCreator and read or written field by field through a FieldVisitor.
 */
package net.obsalio.ws.v1.device.localuidev.sessions;

import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.tokenmgt.TokenCredentials;

public class Session extends StructureTypeBase {
    
    /**
     * This is the identifier of the session.
     */
    public java.lang.Integer id;
    
    /**
     * The current token credentials associated with the session.
     */
    public net.obsalio.ws.v1.tokenmgt.TokenCredentials currentCredentials;
    
    public static Session create(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        Session ret = new Session();
        // The new object is passed in so the creator can fill it, and whatever it returns is kept
        // as extraFields.
        ret.extraFields = dt.populateCompoundObject(context, ret, fieldName);
        return ret;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, Session.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // Each visitField call returns the value to store back, so one method serves both
        // directions; false marks a single value rather than a list.
        this.id = visitor.visitField(context, "id", this.id, Integer.class, false);
        this.currentCredentials = visitor.visitField(context, "currentCredentials", this.currentCredentials, TokenCredentials.class, false);
    }

} // Session
