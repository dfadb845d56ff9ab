/*
 * Defines the base request of a task start without fields of its own; create fills a blank
 * instance through the creator and keeps its return in extraFields.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the task start POST, with no fields of its own. TaskStartPostWSParams adds
 * the request fields.
 */
public class StartTaskParams extends StructureTypeBase
{
    public static StartTaskParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        StartTaskParams result = new StartTaskParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override reports true, the base walk does not run.
        if (FieldVisitorOverride.visitFields(this, StartTaskParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
