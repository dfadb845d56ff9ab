/*
 * Media dimensions as two nullable integers in micrometers. create fills a new instance through
 * the creator, and visitFields offers the class to the override first, then visits the inherited
 * fields, height and width in that order, keeping what the visitor returns.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * An explicit media size in micrometers.
 */
public class MediaMicrometers2D extends StructureTypeBase
{
    /**
     * Length in the feed direction, in micrometers.
     */
    public Integer height;

    /**
     * Length in the cross-feed direction, in micrometers.
     */
    public Integer width;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static MediaMicrometers2D create(DataTypeCreator creator, Object context, String fieldName)
    {
        MediaMicrometers2D object = new MediaMicrometers2D();
        // The creator's result overwrites extraFields after it has worked on the object.
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, MediaMicrometers2D.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // Values are whole micrometers, so 210 mm is 210000; Integer lets a missing side stay null
        // instead of becoming 0.
        height = visitor.visitField(context, "height", height, Integer.class, false);
        width = visitor.visitField(context, "width", width, Integer.class, false);
    }
}
