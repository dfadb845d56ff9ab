/*
 * create and visitFields follow the pattern of every structure here: the creator fills a fresh
 * instance and its result goes to extraFields, and visiting stops early when FieldVisitorOverride
 * handles this class.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the token manager addCredentials POST, with no fields of its own.
 * TokenManagerAddCredentialsPostWSParams adds the request fields.
 */
public class AddCredentialParams extends StructureTypeBase
{
    public static AddCredentialParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        AddCredentialParams result = new AddCredentialParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, AddCredentialParams.class, visitor, context)) {
            return;
        }
        // Only inherited fields are visited, because the class adds none of its own.
        super.visitFields(visitor, context);
    }
}
