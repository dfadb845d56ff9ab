/*
 * Defines the base request of a job confirmation with no declared fields; create lets the creator
 * fill a blank instance and keeps its return value in extraFields.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the job confirm PUT, with no fields of its own. JobConfirmPutWSParams adds
 * the request fields.
 */
public class ConfirmParams extends StructureTypeBase
{
    public static ConfirmParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        ConfirmParams result = new ConfirmParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override reports true, nothing inherited is visited here.
        if (FieldVisitorOverride.visitFields(this, ConfirmParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
