/*
 * Parameter structure for the token manager obtainOneShotTicket POST, with no declared fields.
 * create builds a fresh instance and lets the creator fill it. visitFields hands the visit to an
 * override when one claims it and otherwise lets the base class walk the fields.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the token manager obtainOneShotTicket POST, with no fields of its own.
 * TokenManagerObtainOneShotTicketPostWSParams adds the request fields.
 */
public class ObtainOneShotTicketParams extends StructureTypeBase
{
    public static ObtainOneShotTicketParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        ObtainOneShotTicketParams result = new ObtainOneShotTicketParams();
        // The creator fills result from context under fieldKey, and the value it returns is stored
        // as extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, ObtainOneShotTicketParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
