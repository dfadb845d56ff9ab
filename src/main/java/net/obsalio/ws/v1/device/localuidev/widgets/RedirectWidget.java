package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * Goes to the URL defined in the field {@link #redirectUrl}.
 */
public class RedirectWidget extends net.obsalio.ws.StructureTypeBase implements WidgetType {

    /**
     * The creator fills redirectUrl; the result of populateCompoundObject is stored in
     * extraFields.
     */
    public static RedirectWidget create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final RedirectWidget so = new RedirectWidget();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * Defines the localized URL to redirect (GOTO) to.
     */
    public net.obsalio.ws.v1.LocalizedUrl redirectUrl;

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // An override that returns true skips the base class and redirectUrl.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, RedirectWidget.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        redirectUrl = visitor.visitField(context, "redirectUrl", redirectUrl, net.obsalio.ws.v1.LocalizedUrl.class, false);
    }

}
