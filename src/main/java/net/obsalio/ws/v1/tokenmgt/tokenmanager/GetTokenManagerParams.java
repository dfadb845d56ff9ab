/*
 * Request-parameter structure for the token manager get, with no fields of its own. create builds
 * a bare instance and lets the creator fill it, and visitFields gives a registered override the
 * first chance before falling back to the base walk.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the token manager get, with no fields of its own. TokenManagerGetWSParams
 * adds the request fields.
 */
public class GetTokenManagerParams extends StructureTypeBase
{
    public static GetTokenManagerParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        GetTokenManagerParams result = new GetTokenManagerParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true return means the override has already visited the fields, so the base walk is
        // skipped and no field is visited twice.
        if (FieldVisitorOverride.visitFields(this, GetTokenManagerParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
