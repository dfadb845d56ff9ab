package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * Control the query of widget collection.
 */
public class GetWidgetsParams extends net.obsalio.ws.StructureTypeBase {

    public static GetWidgetsParams create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final GetWidgetsParams so = new GetWidgetsParams();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * This 255 limit is passed to the visitor with selectWidgetId. It matches
     * CreateWidgetParams.WIDGETID_MAX_LENGTH.
     */
    public static final long SELECTWIDGETID_MAX_LENGTH = 255L;
    /**
     * If this field is non-empty, the client only wants to know about the widget that has
     * this particular identifier.
     */
    public String selectWidgetId;

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // An override that returns true skips both the base class and selectWidgetId.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, GetWidgetsParams.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        selectWidgetId = visitor.visitField(context, "selectWidgetId", selectWidgetId, String.class, false, SELECTWIDGETID_MAX_LENGTH);
    }

}
