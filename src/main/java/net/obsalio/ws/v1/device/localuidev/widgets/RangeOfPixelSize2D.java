/*
 * Bounds rectangle sizes with one RangeOfNonNegInt per axis, pairing with the x and y of
 * PixelSize2D, and is the type of PopupWidgetCap.sizeCap. It matches RangeOfPixelCoordinates2D
 * field for field but is a separate type.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

import net.obsalio.ws.v1.RangeOfNonNegInt;

/**
 * The range of valid values in x and y direction.
 */
public class RangeOfPixelSize2D extends net.obsalio.ws.StructureTypeBase {

    /**
     * The creator receives the new, empty instance, and whatever it returns is kept as
     * extraFields.
     */
    public static RangeOfPixelSize2D create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final RangeOfPixelSize2D so = new RangeOfPixelSize2D();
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
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, RangeOfPixelSize2D.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        xRange = visitor.visitField(context, "xRange", xRange, net.obsalio.ws.v1.RangeOfNonNegInt.class, false);
        yRange = visitor.visitField(context, "yRange", yRange, net.obsalio.ws.v1.RangeOfNonNegInt.class, false);
    }

}
