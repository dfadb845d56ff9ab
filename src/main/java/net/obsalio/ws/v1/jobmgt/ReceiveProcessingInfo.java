/*
 * Holds processing information about a job's data source without declared fields; create lets the
 * creator fill a blank instance, and visitFields walks only the base content.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Processing information of a job's data source (PrintJobSourceProblem.info).
 */
public class ReceiveProcessingInfo extends StructureTypeBase
{
    public static ReceiveProcessingInfo create(DataTypeCreator creator, Object context, String fieldKey)
    {
        ReceiveProcessingInfo result = new ReceiveProcessingInfo();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // If the override reports true, the visit ends without touching inherited fields.
        if (FieldVisitorOverride.visitFields(this, ReceiveProcessingInfo.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
