/*
 * Holds a ticket; the class declares no fields, so create fills only inherited state and
 * extraFields, and visitFields visits only what StructureTypeBase defines.
 */
package net.obsalio.ws.v1.tokenmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A ticket, the body of the token manager's exchangeCredentials and obtainOneShotTicket replies.
 */
public class TicketDetails extends StructureTypeBase
{
    /**
     * fieldKey goes to the creator unchanged, and its result becomes extraFields.
     */
    public static TicketDetails create(DataTypeCreator creator, Object context, String fieldKey)
    {
        TicketDetails result = new TicketDetails();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, TicketDetails.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
