/*
 * Marks support for the redirect widget kind as a WidgetTypeCap, the counterpart of
 * RedirectWidget; it has no fields, so visiting covers only the base class.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

public class RedirectWidgetCap extends net.obsalio.ws.StructureTypeBase implements WidgetTypeCap {

    public static RedirectWidgetCap create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final RedirectWidgetCap so = new RedirectWidgetCap();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // The override check comes first so that, when it returns true, the base class visit is
        // skipped.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, RedirectWidgetCap.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
    }

}
