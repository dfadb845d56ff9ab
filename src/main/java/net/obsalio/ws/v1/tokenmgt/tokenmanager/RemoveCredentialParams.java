/*
 * Parameter structure of the token manager removeCredentials POST with no declared fields.
 * Everything it carries comes from the creator in create, and the base class visits it unless an
 * override takes the visit first.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the token manager removeCredentials POST, with no fields of its own.
 * TokenManagerRemoveCredentialsPostWSParams adds the request fields.
 */
public class RemoveCredentialParams extends StructureTypeBase
{
    public static RemoveCredentialParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        RemoveCredentialParams result = new RemoveCredentialParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override returns false, the base class walks the fields instead; when it
        // returns true, the walk stops here.
        if (FieldVisitorOverride.visitFields(this, RemoveCredentialParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
