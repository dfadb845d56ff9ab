/*
 * Holds the result of a job confirmation with no declared fields; create fills a blank instance
 * through the creator, and visitFields walks only inherited content unless the override claims the
 * class first.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Result of a job confirmation, the body of JobConfirmPutWSReturn.
 */
public class ConfirmReturn extends StructureTypeBase
{
    public static ConfirmReturn create(DataTypeCreator creator, Object context, String fieldKey)
    {
        ConfirmReturn result = new ConfirmReturn();
        // The creator's return value becomes extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, ConfirmReturn.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
