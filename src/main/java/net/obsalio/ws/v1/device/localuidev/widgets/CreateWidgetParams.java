package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * The parameters for widget creation.
 */
public class CreateWidgetParams extends net.obsalio.ws.StructureTypeBase {

    public static CreateWidgetParams create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final CreateWidgetParams so = new CreateWidgetParams();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * Optional field that determines whether the widget is enabled or disabled.
     */
    public Boolean enabled;

    /**
     * Optional details for the widget type.
     */
    public WidgetType details;

    /**
     * This 255 limit is passed to the visitor for widgetId only. All three fields are optional and
     * may stay null.
     */
    public static final long WIDGETID_MAX_LENGTH = 255L;
    /**
     * Optional unique identifier for the widget.
     */
    public String widgetId;

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // An override that returns true replaces the traversal, so none of the fields below are
        // visited.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, CreateWidgetParams.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        enabled = visitor.visitField(context, "enabled", enabled, Boolean.class, false);
        details = visitor.visitField(context, "details", details, WidgetType.class, false);
        // Fields are visited after the base class, in declaration order. Each result is written
        // back, so the visitor may replace the value.
        widgetId = visitor.visitField(context, "widgetId", widgetId, String.class, false, WIDGETID_MAX_LENGTH);
    }

}
