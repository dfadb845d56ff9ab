/*
 * Parameter structure of the token manager revokeToken POST. It declares no fields, so create only
 * constructs it and lets the creator populate it, and visitFields defers to an override before the
 * base class.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the token manager revokeToken POST, with no fields of its own.
 * TokenManagerRevokeTokenPostWSParams adds the request fields.
 */
public class RevokeTokenParams extends StructureTypeBase
{
    public static RevokeTokenParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        RevokeTokenParams result = new RevokeTokenParams();
        // extraFields receives whatever populateCompoundObject returns for this context and
        // fieldKey.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, RevokeTokenParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
