/*
 * Carries a job's timing details with no declared fields; create fills a blank instance through
 * the creator and visitFields covers only inherited content unless the override claims the class.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Times of a job (JobComplete.jobTime).
 */
public class JobTimeDetails extends StructureTypeBase
{
    public static JobTimeDetails create(DataTypeCreator creator, Object context, String fieldKey)
    {
        JobTimeDetails result = new JobTimeDetails();
        // The creator's return value is stored in extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, JobTimeDetails.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
