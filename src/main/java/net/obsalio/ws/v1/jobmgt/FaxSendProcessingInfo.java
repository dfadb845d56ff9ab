/*
 * Declares no fields, so create only lets the DataTypeCreator fill a new instance, and visitFields
 * goes to FieldVisitorOverride first and the base class otherwise.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * One entry of a fax destination's send processing information
 * (FaxDestination.faxSendProcessingInfo).
 */
public class FaxSendProcessingInfo extends StructureTypeBase
{
    public static FaxSendProcessingInfo create(DataTypeCreator creator, Object context, String fieldKey)
    {
        FaxSendProcessingInfo result = new FaxSendProcessingInfo();
        // What the creator returns is stored as extraFields on the new instance.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result means the override handled the whole visit.
        if (FieldVisitorOverride.visitFields(this, FaxSendProcessingInfo.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
