package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * A sound and lights widget.
 */
public class SimpleSoundAndLightsWidget extends net.obsalio.ws.StructureTypeBase implements WidgetType {

    public static SimpleSoundAndLightsWidget create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final SimpleSoundAndLightsWidget so = new SimpleSoundAndLightsWidget();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * When true, the simple sound and lights use sound.
     */
    public Boolean makeSound;

    /**
     * When true, the simple sound and lights use lights.
     */
    public Boolean flashLights;

    public static final long DURATION_LOW_BOUND = 0L;
    /**
     * 2147483647 equals Integer.MAX_VALUE, so any non-negative duration passes the check,
     * including 0.
     */
    public static final long DURATION_HIGH_BOUND = 2147483647L;
    /**
     * The duration of the sound and light widget.
     *
     * @pattern \d+
     */
    public Integer duration;

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // An override that returns true skips all three fields and the duration bounds check.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, SimpleSoundAndLightsWidget.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        makeSound = visitor.visitField(context, "makeSound", makeSound, Boolean.class, false);
        flashLights = visitor.visitField(context, "flashLights", flashLights, Boolean.class, false);
        // The two flags and the duration are independent, and each may stay null. Only the
        // duration carries bounds.
        duration = visitor.visitField(context, "duration", duration, Integer.class, false, DURATION_LOW_BOUND, DURATION_HIGH_BOUND);
    }

}
