/*
 * One optional addressBookId, typed as a ComplexAuthority so it can appear in the
 * complexAuthorities lists of Authorizer and AuthorizerGetParams.
 */
package net.obsalio.ws.v1.authz;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ComplexAuthority;

public class UpdateAddressBookIndividual extends StructureTypeBase implements ComplexAuthority {
    
    public  Integer addressBookId;
    
    public static UpdateAddressBookIndividual create(DataTypeCreator creator, Object ctx, String typeHint) {
        UpdateAddressBookIndividual result = new UpdateAddressBookIndividual();
        // The creator fills the new object in place, and whatever it returns is kept in the
        // inherited extraFields.
        result.extraFields = creator.populateCompoundObject(ctx, result, typeHint);
        return result;
    }
    
    
    public UpdateAddressBookIndividual() {
        super();
    }                
         
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object ctx) {        
        // When the override reports true it has already handled the visit, so no field, inherited
        // or own, is walked here.
        if (!FieldVisitorOverride.visitFields(this, UpdateAddressBookIndividual.class, fieldVisitor, ctx)) {
            super.visitFields(fieldVisitor, ctx);            
            addressBookId = fieldVisitor.visitField(ctx, "addressBookId", addressBookId, Integer.class, false); //$NON-NLS-1$
        }
    }        
}
