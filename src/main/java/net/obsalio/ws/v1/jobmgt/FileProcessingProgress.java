/*
 * A field-less structure for file processing progress; create delegates filling to the
 * DataTypeCreator, and visitFields delegates to an override or to the base class.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * File processing progress of a fax destination (FaxDestination.fileProgress).
 */
public class FileProcessingProgress extends StructureTypeBase
{
    public static FileProcessingProgress create(DataTypeCreator creator, Object context, String fieldKey)
    {
        FileProcessingProgress result = new FileProcessingProgress();
        // The creator fills the blank instance; its return value is kept as extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // On true the visit is complete, and super is skipped.
        if (FieldVisitorOverride.visitFields(this, FileProcessingProgress.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
