/*
 * Defines the base request of a task optpUpdate with no declared fields; create lets the creator
 * fill a blank instance and stores whatever it returns in extraFields.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the task optpUpdate POST, with no fields of its own.
 * TaskOptpUpdatePostWSParams adds the request fields.
 */
public class OptpUpdateTaskParams extends StructureTypeBase
{
    public static OptpUpdateTaskParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        OptpUpdateTaskParams result = new OptpUpdateTaskParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // The override is asked first and, when it claims the class, the inherited walk is
        // skipped.
        if (FieldVisitorOverride.visitFields(this, OptpUpdateTaskParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
