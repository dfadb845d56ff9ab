/*
 * A structure with no fields of its own, extended by AuthoritiesChangedEv. create has a
 * DataTypeCreator populate a new instance, and visitFields adds nothing beyond the inherited
 * fields.
 */
package net.obsalio.ws.v1.authz.authorizer;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * The authorities change event.
 */
public class AuthoritiesChangedDetails extends StructureTypeBase {
    
    
    public static AuthoritiesChangedDetails create(DataTypeCreator creator, Object ctx, String typeHint) {
        AuthoritiesChangedDetails result = new AuthoritiesChangedDetails();
        // With no declared fields, the object gets data only through inherited members such as
        // extraFields, which is set from the creator's return value.
        result.extraFields = creator.populateCompoundObject(ctx, result, typeHint);
        return result;
    }
    
    
    public AuthoritiesChangedDetails() {
        super();
    }                
         
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object ctx) {        
        if (!FieldVisitorOverride.visitFields(this, AuthoritiesChangedDetails.class, fieldVisitor, ctx)) {
            super.visitFields(fieldVisitor, ctx);            
        }
    }        
}
