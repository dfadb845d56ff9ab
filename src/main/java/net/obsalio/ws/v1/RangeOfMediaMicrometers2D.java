/*
 * Pairs two RangeOfNonNegInt ranges, one for media height and one for media width, both in
 * micrometers. create has the DataTypeCreator fill a new instance. visitFields visits the
 * inherited fields and then heightRange and widthRange, each as a nested structure, and stores
 * what the visitor returns.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Range of explicit media sizes, one range per direction.
 */
public class RangeOfMediaMicrometers2D extends StructureTypeBase
{
    /**
     * Range of media heights in micrometers.
     */
    public RangeOfNonNegInt heightRange;

    /**
     * Range of media widths in micrometers.
     */
    public RangeOfNonNegInt widthRange;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static RangeOfMediaMicrometers2D create(DataTypeCreator creator, Object context, String fieldName)
    {
        RangeOfMediaMicrometers2D object = new RangeOfMediaMicrometers2D();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, RangeOfMediaMicrometers2D.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // No numeric limits are passed here; the limits on the bounds, 0 to 2147483647, appear in
        // RangeOfNonNegInt's own visitFields.
        heightRange = visitor.visitField(context, "heightRange", heightRange,
                RangeOfNonNegInt.class, false);
        widthRange = visitor.visitField(context, "widthRange", widthRange,
                RangeOfNonNegInt.class, false);
    }
}
