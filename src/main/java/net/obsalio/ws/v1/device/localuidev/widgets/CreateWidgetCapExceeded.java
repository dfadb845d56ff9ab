package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * Creating a new widget failed: too many widgets.
 */
public class CreateWidgetCapExceeded extends net.obsalio.ws.StructureTypeBase implements WidgetCreateStatus {

    /**
     * Creates an empty instance and lets the creator fill its fields. Whatever
     * populateCompoundObject returns is stored in extraFields.
     */
    public static CreateWidgetCapExceeded create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final CreateWidgetCapExceeded so = new CreateWidgetCapExceeded();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * The widget creation parameters affected by the limit on the number of widgets.
     */
    public CreateWidgetParams exceeded;

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // If an override handles this class it returns true, and the default traversal is skipped
        // entirely, base-class fields included.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, CreateWidgetCapExceeded.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        exceeded = visitor.visitField(context, "exceeded", exceeded, CreateWidgetParams.class, false);
    }

}
