/*
 * Represents one entry of a task's processing information without declared fields; create has the
 * creator fill a blank instance and keeps its return in extraFields.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * One entry of a task's processing information (TaskProcessingInfoAdded.processingInfoAdditions).
 */
public class TaskProcessingInfo extends StructureTypeBase
{
    public static TaskProcessingInfo create(DataTypeCreator creator, Object context, String fieldKey)
    {
        TaskProcessingInfo result = new TaskProcessingInfo();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // visitFields either lets the override handle everything or walks only inherited content.
        if (FieldVisitorOverride.visitFields(this, TaskProcessingInfo.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
