/*
 * Structure for confidential-job settings with no declared fields; create leaves the filling to
 * the DataTypeCreator, and visitFields leaves the visit to an override or the base class.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Confidential-job settings of a job's parameters (the confidentialJob field of the copy, fax,
 * print and scan parameter types).
 */
public class ConfidentialJobInfo extends StructureTypeBase
{
    public static ConfidentialJobInfo create(DataTypeCreator creator, Object context, String fieldKey)
    {
        ConfidentialJobInfo result = new ConfidentialJobInfo();
        // populateCompoundObject fills the blank instance, and its result becomes extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override reports true, return without visiting the inherited fields.
        if (FieldVisitorOverride.visitFields(this, ConfidentialJobInfo.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
