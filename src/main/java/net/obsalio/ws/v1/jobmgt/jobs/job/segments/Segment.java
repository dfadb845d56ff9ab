/*
 * Holds one job segment with no declared fields; create lets the creator fill a blank instance and
 * visitFields walks only inherited content unless the override claims the class.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.segments;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A segment of a job, the body of SegmentGetWSReturn.
 */
public class Segment extends StructureTypeBase
{
    public static Segment create(DataTypeCreator creator, Object context, String fieldKey)
    {
        Segment result = new Segment();
        // The creator's return value is kept in extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, Segment.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
