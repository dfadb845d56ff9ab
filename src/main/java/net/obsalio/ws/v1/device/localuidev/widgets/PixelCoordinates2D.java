/*
 * Holds a non-negative pixel position as two Integer fields and is the type of
 * PopUpWidget.location. Each field is visited with its low and high bound, after the base class
 * fields, and the visitor's result is written back.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * A coordinate pair in pixels.
 */
public class PixelCoordinates2D extends net.obsalio.ws.StructureTypeBase {

    public static PixelCoordinates2D create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final PixelCoordinates2D so = new PixelCoordinates2D();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    public static final long X_LOW_BOUND = 0L;
    /**
     * 2147483647 equals Integer.MAX_VALUE, so this bound adds no limit beyond the Integer type
     * itself; only the low bound of 0 narrows the range, leaving a value such as -1 outside it.
     */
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
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, PixelCoordinates2D.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        x = visitor.visitField(context, "x", x, Integer.class, false, X_LOW_BOUND, X_HIGH_BOUND);
        y = visitor.visitField(context, "y", y, Integer.class, false, Y_LOW_BOUND, Y_HIGH_BOUND);
    }

}
