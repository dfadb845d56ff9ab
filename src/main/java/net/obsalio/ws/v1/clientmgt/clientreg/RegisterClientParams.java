/*
 * Holds the base parameters of the clientreg register POST as a structure that declares no fields.
 * create fills it through the creator, and visitFields defers to FieldVisitorOverride before the
 * inherited walk.
 */
package net.obsalio.ws.v1.clientmgt.clientreg;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the clientreg register POST, with no fields of its own.
 * ClientregRegisterPostWSParams adds the request fields.
 */
public class RegisterClientParams extends StructureTypeBase
{
    public static RegisterClientParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        RegisterClientParams result = new RegisterClientParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result means the override handled everything, so the base fields are not walked
        // here.
        if (FieldVisitorOverride.visitFields(this, RegisterClientParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
