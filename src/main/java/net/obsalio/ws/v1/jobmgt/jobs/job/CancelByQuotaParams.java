/*
 * Defines the base request of a job cancel by quota with no declared fields; create fills a blank
 * instance through the creator and keeps its return in extraFields.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the job cancelByQuota PUT, with no fields of its own.
 * JobCancelByQuotaPutWSParams adds the request fields.
 */
public class CancelByQuotaParams extends StructureTypeBase
{
    public static CancelByQuotaParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        CancelByQuotaParams result = new CancelByQuotaParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result from the override ends the visit before inherited fields are walked.
        if (FieldVisitorOverride.visitFields(this, CancelByQuotaParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
