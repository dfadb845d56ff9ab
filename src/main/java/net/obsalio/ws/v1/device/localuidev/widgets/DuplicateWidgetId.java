package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * Creating a new widget failed: the widget identifier is already defined for another widget.
 */
public class DuplicateWidgetId extends net.obsalio.ws.StructureTypeBase implements WidgetCreateStatus {

    /**
     * This is the same factory pattern as the other status types. The result of
     * populateCompoundObject ends up in extraFields.
     */
    public static DuplicateWidgetId create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final DuplicateWidgetId so = new DuplicateWidgetId();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // There are no fields of its own, so past this check only base-class fields are visited.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, DuplicateWidgetId.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
    }

}
