/*
 * Structure for the token manager resource. create builds it through the creator, and visitFields
 * lets an override take over before the base class visits the fields.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * The token manager resource, the body of the token manager replies.
 */
public class TokenManager extends StructureTypeBase
{
    public static TokenManager create(DataTypeCreator creator, Object context, String fieldKey)
    {
        TokenManager result = new TokenManager();
        // populateCompoundObject both fills result and returns the value kept in extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, TokenManager.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
