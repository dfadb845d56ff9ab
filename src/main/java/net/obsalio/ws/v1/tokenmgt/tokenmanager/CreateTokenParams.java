/*
 * A DataTypeCreator fills a fresh instance in create, and its result goes to extraFields.
 * visitFields hands only inherited fields to the visitor, and none at all when
 * FieldVisitorOverride claims the class.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the token manager createToken POST, with no fields of its own.
 * TokenManagerCreateTokenPostWSParams adds the request fields.
 */
public class CreateTokenParams extends StructureTypeBase
{
    public static CreateTokenParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        CreateTokenParams result = new CreateTokenParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result ends the visit before super.visitFields runs.
        if (FieldVisitorOverride.visitFields(this, CreateTokenParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
