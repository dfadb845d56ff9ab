/*
 * Defines the base request of a job get with no declared fields; create fills a blank instance
 * through the creator, and visitFields walks inherited content only.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the job get, with no fields of its own. JobGetWSParams adds the request
 * fields.
 */
public class GetJobParams extends StructureTypeBase
{
    public static GetJobParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        GetJobParams result = new GetJobParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result means the override did the whole visit.
        if (FieldVisitorOverride.visitFields(this, GetJobParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
