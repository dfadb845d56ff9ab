/*
 * Describes one web service on the device but declares no fields of its own, so it carries only
 * what StructureTypeBase holds plus the extra fields the creator returns.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 *
 * Return details of a web service available in the device.
 */
public class WebServiceServiceDetails extends StructureTypeBase
{

    public static WebServiceServiceDetails create(final DataTypeCreator creator, final Object context,
                                                  final String fieldName)
    {
        WebServiceServiceDetails object = new WebServiceServiceDetails();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object context)
    {
        // Unless the override handles the object, visiting only delegates to the superclass, since
        // there are no local fields to hand to the visitor.
        if (!FieldVisitorOverride.visitFields(this, WebServiceServiceDetails.class, visitor,
                context))
        {
            super.visitFields(visitor, context);
        }
    }
}
