/*
 * Holds the width and height of a rectangle in pixels as x and y, and is the type of
 * PopUpWidget.size. It has the same shape and bounds as PixelCoordinates2D but is a separate type.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * The size of a rectangular area in pixels.
 */
public class PixelSize2D extends net.obsalio.ws.StructureTypeBase {

    public static PixelSize2D create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final PixelSize2D so = new PixelSize2D();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    public static final long X_LOW_BOUND = 0L;
    public static final long X_HIGH_BOUND = 2147483647L;
    /**
     * @pattern \d+
     */
    public Integer x;

    public static final long Y_LOW_BOUND = 0L;
    public static final long Y_HIGH_BOUND = 2147483647L;
    /**
     * @pattern \d+
     */
    public Integer y;

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, PixelSize2D.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        x = visitor.visitField(context, "x", x, Integer.class, false, X_LOW_BOUND, X_HIGH_BOUND);
        // Both bounds travel with the value to the visitor, so 0 and 2147483647 are the ends of
        // the range passed for y, just as for x.
        y = visitor.visitField(context, "y", y, Integer.class, false, Y_LOW_BOUND, Y_HIGH_BOUND);
    }

}
