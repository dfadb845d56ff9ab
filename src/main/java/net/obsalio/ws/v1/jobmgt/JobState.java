/*
 * Models a job's state as one wire field, subState, on top of inherited content; create has the
 * creator fill a blank instance and visitFields walks the base fields before subState.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * State of a job (Job.stateDetails, JobComplete.stateDetails, InvalidJobState.stateDetails).
 */
public class JobState extends StructureTypeBase
{
    /**
     * Sub-state of the job.
     */
    public JobSubStateKind subState;

    public static JobState create(DataTypeCreator creator, Object context, String fieldKey)
    {
        JobState result = new JobState();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, JobState.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // false marks subState as a single value; the visitor's return value replaces the field.
        subState = visitor.visitField(context, "subState", subState, JobSubStateKind.class, false);
    }
}
