/*
 * Carries a job factory's notification capabilities without declared fields, so everything it
 * holds sits in the inherited state and in extraFields from the creator.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Job notification capabilities of a job factory (jobNotificationsCap of the copy, fax and print
 * capability types).
 */
public class JobNotificationCap extends StructureTypeBase
{
    public static JobNotificationCap create(DataTypeCreator creator, Object context, String fieldKey)
    {
        JobNotificationCap result = new JobNotificationCap();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // The override is consulted before the base walk; if it claims the class, nothing else is
        // visited.
        if (FieldVisitorOverride.visitFields(this, JobNotificationCap.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
