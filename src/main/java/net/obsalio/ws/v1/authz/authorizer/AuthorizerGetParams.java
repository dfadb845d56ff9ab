/*
 * Parameters taken by IAuthorizer.get: a principalId held as a SensitiveStringWrapper, with 255
 * passed to the visitor for it, and a lazily created list of ComplexAuthority entries.
 * AuthorizerGetWSParams extends this class.
 */
package net.obsalio.ws.v1.authz.authorizer;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ComplexAuthority;

public class AuthorizerGetParams extends StructureTypeBase {
    /**
     * visitFields does not reference this constant and passes the literal 255 instead, so the two
     * must be changed together.
     */
    public static final long PRINCIPALID_MAX_LENGTH = 255;
    
    public  SensitiveStringWrapper principalId;
    
    public  List<ComplexAuthority> complexAuthorities;
    
    public static AuthorizerGetParams create(DataTypeCreator creator, Object ctx, String typeHint) {
        AuthorizerGetParams result = new AuthorizerGetParams();
        result.extraFields = creator.populateCompoundObject(ctx, result, typeHint);
        return result;
    }    
    
    public List<ComplexAuthority> getComplexAuthorities() {
        // The first call stores an empty list, so callers can add entries without checking for
        // null.
        if (complexAuthorities == null) {   complexAuthorities = new ArrayList<>();   }
        return complexAuthorities;
    }  
    
    public AuthorizerGetParams() {
        super();
    }                
         
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object ctx) {        
        if (!FieldVisitorOverride.visitFields(this, AuthorizerGetParams.class, fieldVisitor, ctx)) {
            // Inherited fields are visited first, then principalId and complexAuthorities, and
            // subclasses append their own fields after these.
            super.visitFields(fieldVisitor, ctx);            
            principalId = fieldVisitor.visitField(ctx, "principalId", principalId, SensitiveStringWrapper.class, false, 255); //$NON-NLS-1$
            complexAuthorities = fieldVisitor.visitField(ctx, "complexAuthorities", complexAuthorities, ComplexAuthority.class, true); //$NON-NLS-1$
        }
    }        
}
