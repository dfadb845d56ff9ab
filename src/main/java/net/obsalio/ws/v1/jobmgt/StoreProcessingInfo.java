/*
 * Holds processing information about a job's data destination with no declared fields, so its
 * content lives in inherited state and in extraFields from the creator.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Processing information of a job's data destination (ScanJobDestinationProblem.info).
 */
public class StoreProcessingInfo extends StructureTypeBase
{
    public static StoreProcessingInfo create(DataTypeCreator creator, Object context, String fieldKey)
    {
        StoreProcessingInfo result = new StoreProcessingInfo();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // The override gets first claim; a true result skips the base walk entirely.
        if (FieldVisitorOverride.visitFields(this, StoreProcessingInfo.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
