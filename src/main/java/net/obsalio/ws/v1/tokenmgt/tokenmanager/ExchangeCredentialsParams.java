/*
 * Has the same shape as the other token manager parameter bases. create passes a fresh instance,
 * the context and fieldKey to the creator and keeps its result in extraFields, and visitFields
 * reaches only inherited fields.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the token manager exchangeCredentials POST, with no fields of its own.
 * TokenManagerExchangeCredentialsPostWSParams adds the request fields.
 */
public class ExchangeCredentialsParams extends StructureTypeBase
{
    public static ExchangeCredentialsParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        ExchangeCredentialsParams result = new ExchangeCredentialsParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // Passing the class literal rather than getClass() means a subclass that calls this method
        // through super still reaches this check with this class as the key.
        if (FieldVisitorOverride.visitFields(this, ExchangeCredentialsParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
