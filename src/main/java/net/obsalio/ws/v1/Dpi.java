/*
 * A pair of optional integers, one per direction, read and written through the field visitor as
 * crossFeedDirection and feedDirection. create fills a new instance through the DataTypeCreator,
 * and visitFields covers the inherited fields before these two. EmailParams holds one as its image
 * resolution.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A resolution in dots per inch, one value per direction.
 */
public class Dpi extends StructureTypeBase
{
    /**
     * Resolution across the feed direction.
     */
    public Integer crossFeedDirection;

    /**
     * Resolution in the feed direction.
     */
    public Integer feedDirection;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static Dpi create(DataTypeCreator creator, Object context, String fieldName)
    {
        Dpi object = new Dpi();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, Dpi.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // Both values are nullable Integer, so a missing direction stays null rather than 0; a
        // resolution of 600 by 300 dpi gives crossFeedDirection 600 and feedDirection 300.
        crossFeedDirection = visitor.visitField(context, "crossFeedDirection", crossFeedDirection,
                Integer.class, false);
        // The field takes the visitor's return value, so one pass can fill it as well as read it.
        feedDirection = visitor.visitField(context, "feedDirection", feedDirection,
                Integer.class, false);
    }
}
