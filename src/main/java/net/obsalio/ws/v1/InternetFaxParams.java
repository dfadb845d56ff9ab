/*
 * Scan destination structure for internet fax, typed as DataDestinationParams and declaring no
 * fields. create fills it through the creator, and visitFields lets the override take the class or
 * else visits just the inherited fields.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * An internet fax destination of a scan job. Its members are carried through extraFields.
 */
public class InternetFaxParams extends StructureTypeBase implements DataDestinationParams
{
    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static InternetFaxParams create(DataTypeCreator creator, Object context, String fieldName)
    {
        InternetFaxParams object = new InternetFaxParams();
        // No declared fields exist to receive data, so whatever the creator reads for this
        // instance lives only in the returned extraFields.
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, InternetFaxParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
