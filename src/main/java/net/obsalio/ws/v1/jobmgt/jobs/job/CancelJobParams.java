/*
 * Defines the base request of a job cancel without fields of its own, leaving its content to the
 * inherited state and to extraFields from the creator.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the job cancel PUT, with no fields of its own. JobCancelPutWSParams adds the
 * request fields.
 */
public class CancelJobParams extends StructureTypeBase
{
    public static CancelJobParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        CancelJobParams result = new CancelJobParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // The override runs first; when it claims the class, the base walk is skipped entirely.
        if (FieldVisitorOverride.visitFields(this, CancelJobParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
