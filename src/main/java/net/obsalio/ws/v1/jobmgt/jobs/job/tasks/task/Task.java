/*
 * Holds one task of a job with no declared fields; create has the creator fill a blank instance,
 * and visitFields walks inherited content unless the override claims the class.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A task of a job, listed in TasksGetWSReturn.tasks and carried by the task events.
 */
public class Task extends StructureTypeBase
{
    public static Task create(DataTypeCreator creator, Object context, String fieldKey)
    {
        Task result = new Task();
        // Whatever the creator returns lands in extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, Task.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
