/*
 * A structure type with no fields of its own, moved through a DataTypeCreator on create and
 * through the visitor or FieldVisitorOverride on visitFields.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Caller identification of an incoming fax call. Its members are carried through extraFields.
 */
public class CallerIdDetails extends StructureTypeBase
{
    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static CallerIdDetails create(DataTypeCreator creator, Object context, String fieldName)
    {
        CallerIdDetails object = new CallerIdDetails();
        // The new object is passed in before its extra fields are assigned, so the creator fills
        // that same instance.
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, CallerIdDetails.class, visitor, context)) {
            return;
        }
        // Only the inherited fields remain to visit, since the class declares none.
        super.visitFields(visitor, context);
    }
}
