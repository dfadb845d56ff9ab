/*
 * Holds the result of a client registration as a structure that declares no fields. create lets
 * the creator fill a new instance, and visitFields tries FieldVisitorOverride before visiting the
 * inherited fields.
 */
package net.obsalio.ws.v1.clientmgt.clientreg;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Result of a client registration, the body of ClientregRegisterPostWSReturn.
 */
public class RegisterClientResults extends StructureTypeBase
{
    public static RegisterClientResults create(DataTypeCreator creator, Object context, String fieldKey)
    {
        RegisterClientResults result = new RegisterClientResults();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // Returning early skips every field, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, RegisterClientResults.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
