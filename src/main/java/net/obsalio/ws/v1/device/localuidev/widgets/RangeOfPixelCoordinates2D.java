/*
 * Bounds pixel positions with one RangeOfNonNegInt per axis, pairing with the x and y of
 * PixelCoordinates2D. It is the type of PopupWidgetCap.locationCap.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

import net.obsalio.ws.v1.RangeOfNonNegInt;

/**
 * The range of valid values in x and y direction.
 */
public class RangeOfPixelCoordinates2D extends net.obsalio.ws.StructureTypeBase {

    public static RangeOfPixelCoordinates2D create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final RangeOfPixelCoordinates2D so = new RangeOfPixelCoordinates2D();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    public RangeOfNonNegInt xRange;

    public RangeOfNonNegInt yRange;

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // A true result means the override handled the visit itself, and neither the base class
        // nor the two range fields are visited.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, RangeOfPixelCoordinates2D.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        xRange = visitor.visitField(context, "xRange", xRange, net.obsalio.ws.v1.RangeOfNonNegInt.class, false);
        // xRange is always visited before yRange.
        yRange = visitor.visitField(context, "yRange", yRange, net.obsalio.ws.v1.RangeOfNonNegInt.class, false);
    }

}
