/*
 * Models a job record with three wire fields, type, stateDetails and id: create has the creator
 * fill a blank instance, and visitFields walks the inherited fields first, then these three in
 * that order.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A job, as the job factories' createJob and the job get return it.
 */
public class Job extends StructureTypeBase
{
    /**
     * Job type.
     */
    public JobType type;

    /**
     * State of the job.
     */
    public JobState stateDetails;

    /**
     * Id of the job resource.
     */
    public Integer id;

    public static Job create(DataTypeCreator creator, Object context, String fieldKey)
    {
        Job result = new Job();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, Job.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // Each call's return value replaces the field, so after the walk the visitor has set all
        // three; false marks a single value, as list fields elsewhere pass true.
        type = visitor.visitField(context, "type", type, JobType.class, false);
        stateDetails = visitor.visitField(context, "stateDetails", stateDetails, JobState.class, false);
        id = visitor.visitField(context, "id", id, Integer.class, false);
    }
}
