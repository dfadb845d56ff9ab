package net.obsalio.ws.v1.authz.authorizer;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * The authorities change event.
 */
public class AuthoritiesChangedEv extends AuthoritiesChangedDetails implements EventBase {
    /**
     * This is the package name without the net.obsalio prefix, plus the class name. Renaming
     * or moving the class does not update it.
     */
    static public final String EVENT_TOPIC = "ws.v1.authz.authorizer.AuthoritiesChangedEv";
    
    /**
     * Hides the parent's create but keeps its return type AuthoritiesChangedDetails. Callers who
     * need the AuthoritiesChangedEv type call createConcrete.
     */
    public static AuthoritiesChangedDetails create(DataTypeCreator creator, Object ctx, String typeHint) {
        return createConcrete(creator, ctx, typeHint);
    }
    public static AuthoritiesChangedEv createConcrete(DataTypeCreator creator, Object ctx, String typeHint) {
        AuthoritiesChangedEv result = new AuthoritiesChangedEv();
        result.extraFields = creator.populateCompoundObject(ctx, result, typeHint);
        return result;
    }
    
    
    public AuthoritiesChangedEv() {
        super();
    }                
         
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object ctx) {        
        if (!FieldVisitorOverride.visitFields(this, AuthoritiesChangedEv.class, fieldVisitor, ctx)) {
            // No fields are added, so the visit is exactly the parent's.
            super.visitFields(fieldVisitor, ctx);            
        }
    }        
}
