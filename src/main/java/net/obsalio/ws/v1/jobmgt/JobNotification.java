/*
 * Holds one job notification entry with no declared fields: create hands a blank instance to the
 * creator and stores its result in extraFields, and visitFields walks only inherited content.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * One job notification of a job's parameters (jobNotifications of the copy, fax, print and scan
 * parameter types).
 */
public class JobNotification extends StructureTypeBase
{
    public static JobNotification create(DataTypeCreator creator, Object context, String fieldKey)
    {
        JobNotification result = new JobNotification();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result ends the visit here, leaving the base walk undone.
        if (FieldVisitorOverride.visitFields(this, JobNotification.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
