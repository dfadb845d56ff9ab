/*
 * Defines the base request structure of a job factory get, with nothing beyond inherited content:
 * create makes an empty instance and lets the creator populate it, and visitFields defers to an
 * override when one claims the class.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of a job factory get, with no fields of its own. The copy, fax and print
 * *JobFactoryGetWSParams add the request fields.
 */
public class GetJobFactoryParams extends StructureTypeBase
{
    public static GetJobFactoryParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        GetJobFactoryParams result = new GetJobFactoryParams();
        // Whatever the creator returns is kept in extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, GetJobFactoryParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
