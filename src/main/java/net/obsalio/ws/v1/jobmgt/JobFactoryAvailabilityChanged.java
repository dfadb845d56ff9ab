/*
 * Gives job factory availability changes a common payload type with no fields of its own; create
 * lets the creator fill a blank instance, and visitFields walks only base content unless an
 * override takes over.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Payload of a job factory availability change. CopierAvailabilityChangedEv,
 * FaxAvailabilityChangedEv and PrinterAvailabilityChangedEv extend it and declare no fields of
 * their own.
 */
public class JobFactoryAvailabilityChanged extends StructureTypeBase
{
    public static JobFactoryAvailabilityChanged create(DataTypeCreator creator, Object context, String fieldKey)
    {
        JobFactoryAvailabilityChanged result = new JobFactoryAvailabilityChanged();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When this returns true the override has handled the whole visit, so the inherited walk
        // is skipped.
        if (FieldVisitorOverride.visitFields(this, JobFactoryAvailabilityChanged.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
